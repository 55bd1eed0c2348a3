package li.yapp.sdk.core.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.calravo.handlers.SwitchingCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 実行時パーミッションの状態確認とリクエストを行う.
 * リクエスト用のランチャーは生成時に登録するため、Activity/Fragmentの生成中(onCreate以前)に作る必要がある.
 */
class PermissionManager(
    @JvmField val activityProvider: () -> Activity?,
    caller: ActivityResultCaller
) {
    constructor(activity: FragmentActivity) : this({ activity }, activity)

    constructor(fragment: Fragment) : this({ fragment.activity }, fragment)

    /**
     * リクエスト結果の通知先. 結果を受け取ると一度だけ呼ばれてクリアされる.
     */
    @JvmField
    var resultCallback: ((PermissionRequestResult) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    private val launcher: ActivityResultLauncher<Array<String>> =
        caller.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            SwitchingCallback(0, this) as ActivityResultCallback<Map<String, Boolean>>
        )

    /**
     * パーミッションダイアログから復帰した直後かどうか
     */
    val resumeFromRequestPermission: Boolean
        get() = isRequesting

    /**
     * 指定パーミッションの現在の状態を返す
     */
    fun checkPermissionStates(permissions: List<Permission>): PermissionStates {
        val activity = activityProvider()
        val granted = mutableListOf<Permission>()
        val preDenied = mutableListOf<Permission>()
        val requireRequest = mutableListOf<Permission>()
        permissions.forEach { permission ->
            when {
                activity != null && permission.isGranted(activity) -> granted += permission
                activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.manifestPermission) -> preDenied += permission
                else -> requireRequest += permission
            }
        }
        return PermissionStates(granted, preDenied, requireRequest)
    }

    /**
     * パーミッションをリクエストし、結果を[callback]で受け取る
     */
    fun requestPermissions(permissions: List<Permission>, callback: (PermissionRequestResult) -> Unit) {
        isRequesting = true
        resultReceived = false
        resultCallback = callback
        launcher.launch(permissions.map { it.manifestPermission }.toTypedArray())
    }

    /**
     * パーミッションをリクエストし、結果が出るまで待つ
     */
    suspend fun requestPermissions(permissions: List<Permission>): PermissionRequestResult =
        suspendCancellableCoroutine { continuation ->
            requestPermissions(permissions) { result ->
                continuation.resume(result)
            }
        }

    /**
     * 未許可のパーミッションがある場合だけリクエストする
     */
    suspend fun requestPermissionsIfNeed(permissions: List<Permission>): PermissionRequestResult {
        val states = checkPermissionStates(permissions)
        if (states.allGranted) {
            return PermissionRequestResult(states.grantedPermissions, emptyList())
        }
        return requestPermissions(permissions)
    }

    enum class Permission(val manifestPermission: String) {
        ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
        ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
        ACCESS_BACKGROUND_LOCATION(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
        BLUETOOTH_SCAN(Manifest.permission.BLUETOOTH_SCAN),
        BLUETOOTH_CONNECT(Manifest.permission.BLUETOOTH_CONNECT),
        POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
        CAMERA(Manifest.permission.CAMERA),
        READ_MEDIA_AUDIO(Manifest.permission.READ_MEDIA_AUDIO),
        READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        fun isGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, manifestPermission) == PackageManager.PERMISSION_GRANTED

        companion object {
            fun fromManifestPermission(manifestPermission: String): Permission =
                values().first { it.manifestPermission == manifestPermission }
        }
    }

    /**
     * イントロなどでまとめて扱うパーミッションの組
     */
    enum class Permissions {
        PUSH {
            override val permissions: List<Permission>
                get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    listOf(Permission.POST_NOTIFICATIONS)
                } else {
                    emptyList()
                }
        },
        GEO_PUSH_LOCATION {
            override val permissions: List<Permission>
                get() = listOfNotNull(
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Permission.ACCESS_BACKGROUND_LOCATION else null,
                )
        },
        TANGERINE {
            override val permissions: List<Permission>
                get() = listOfNotNull(
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Permission.BLUETOOTH_SCAN else null,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Permission.BLUETOOTH_CONNECT else null,
                )
        };

        abstract val permissions: List<Permission>

        fun isAllGranted(context: Context): Boolean = permissions.all { it.isGranted(context) }
    }

    /**
     * @property preDeniedPermissions 以前に拒否されたパーミッション
     * @property requireRequestPermissions まだリクエストしていないパーミッション
     */
    data class PermissionStates(
        val grantedPermissions: List<Permission>,
        val preDeniedPermissions: List<Permission>,
        val requireRequestPermissions: List<Permission>,
    ) {
        val allGranted: Boolean
            get() = preDeniedPermissions.isEmpty() && requireRequestPermissions.isEmpty()
    }

    data class PermissionRequestResult(
        val grantedPermissions: List<Permission>,
        val deniedPermissions: List<Permission>,
    ) {
        val allGranted: Boolean
            get() = deniedPermissions.isEmpty()
    }

    companion object {
        /**
         * リクエスト中はtrue. 結果を受け取ってから画面が再開して少し経つとfalseに戻る.
         */
        var isRequesting = false

        /**
         * リクエストの結果を受け取るとtrueになる
         */
        @JvmField
        var resultReceived = false

        /**
         * 位置情報を使うのに最低限必要なパーミッション
         */
        val minimumLocationPermissions: List<Permission> = listOf(
            Permission.ACCESS_COARSE_LOCATION,
        )
    }
}
