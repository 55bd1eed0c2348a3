/*
 * Fetches a point card layout from the service and keeps the last authenticated JSON reply on disk
 * as a fallback. A successful reply is parsed, cached as point_card/<last token path segment>.json
 * when authenticated, and mapped with the cache flag false. A failed or thrown request instead
 * reads that cached file and maps it with the cache flag true and the error body's message. logout
 * deletes the same file once the server accepts the logout, and every caught failure is reported
 * to NewRelic with an error number.
 */
package li.yapp.sdk.features.point2.data

import android.net.Uri
import com.newrelic.agent.android.NewRelic
import java.io.File
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.RequestPointCardBody
import li.yapp.sdk.model.api.YLService
import retrofit2.Response

class YLPointCardRepository constructor(private val service: YLService, private val cacheRootDir: File, private val density: Float) {

  /**
   * APIからポイントカードのレイアウトを取得する
   */
  suspend fun getPointCardLayout(token: String, cust:String, width: Float): PointCardLayout {
    // Stays null when the request throws, which sends control to the cache fallback; a null last
    // path segment makes the file name null.json.
    var result: Response<String>? = null
    var responseWrapper: YLPointCardJSON?
    val tokenPart = Uri.parse(token).lastPathSegment

    try {
      result = service.requestPointCard(token, RequestPointCardBody(cust))
    } catch (e: Exception) {
      NewRelic.recordHandledException(e, mapOf(
          "errorNo" to "202311-250",
          "data" to mapOf(
              "url" to token,
              "token" to cust
          )
      ))
    }
    //正常時
    if (result != null && result.isSuccessful && result.raw().body != null) {
      val body = result.body()
      if (body != null) {
        val jsonStr = body
        val json = YLGsonUtil.gson().fromJson(jsonStr, YLPointCardJSON::class.java)
        val isAutht = json.authentication
        // Only authenticated replies are cached, so an unauthenticated one never overwrites an
        // earlier cache.
        if (isAutht) {
          try {
            // A failed write is only reported; the fresh layout is still returned.
            cacheJsonFile(tokenPart).apply {
              writeText(jsonStr)
            }
          } catch (e: Exception) {
            NewRelic.recordHandledException(e, mapOf(
                "errorNo" to "202311-248"
            ))
          }
        }
        //変換
        return PointCardLayoutMapper.mapToEntity(
            json, json.errorMessage ?: "", false, width, density
        ) ?: throw Exception("レスポンスが取得できなかった")
      } else {
        // A successful status with no parsed body throws here instead of falling back to the
        // cache.
        throw Exception("レスポンスが取得できなかった")
      }
    } else { //異常時
      // An unreadable or unparsable error body leaves responseWrapper null, so the cached layout
      // gets an empty error message.
      try {
        val errorBodyString = result?.errorBody()?.string()?: ""
        responseWrapper = YLGsonUtil.gson().fromJson(errorBodyString, YLPointCardJSON::class.java)
      } catch (e: Exception) {
        NewRelic.recordHandledException(e, mapOf(
            "errorNo" to "202311-251",
            "data" to mapOf(
                "url" to token,
                "token" to cust
            )
        ))
        responseWrapper = null
      }
      // Same path cacheJsonFile builds, but made directly so this read path never creates the
      // directory.
      val file = File(File(cacheRootDir, "point_card"), "$tokenPart.json")
      // Read errors are treated like a missing file.
      val jsonStr: String? = try {
        if (file.exists()) {
          file.readText()
        } else {
          null
        }
      } catch (e: Exception) {
        null
      }
      if (jsonStr != null) {
        val json = YLGsonUtil.gson().fromJson(jsonStr, YLPointCardJSON::class.java)
        // The cached layout carries the live error message and true for the cache flag.
        val layout = PointCardLayoutMapper.mapToEntity(
            json, responseWrapper?.errorMessage ?: "", true, width, density
        )
        if (layout != null) {
          return layout
        }
      }
      // Reached when there is no cached file or the mapper returns null for it.
      throw Exception("キャッシュが取得できなかった")
    }
  }

  /**
   * Returns true only when the logout call succeeds; the token is used only for error data and the
   * cache file name.
   */
  suspend fun logout(token:String): Boolean {
    var result= false
    try {
      val response = service.logoutFromPointCard()
      if(response.isSuccessful){
        result = true
      }
    } catch (e: Exception) {
      NewRelic.recordHandledException(e, mapOf(
          "errorNo" to "202311-252",
          "data" to token
      ))
    }

    //キャッシュ削除
    if (result){
      // Same path that cacheJsonFile builds; the caller hands in the last path segment as the token.
      File(File(cacheRootDir, "point_card"), "$token.json").apply {
        // Skips deletion when nothing was cached at that path.
        if(isFile){
          delete()
        }
      }
    }

    return result
  }

  /**
   * Creates the point_card directory if needed so writeText can succeed; the file itself is made
   * by the write.
   */
  private fun cacheJsonFile(tokenPart: String?): File {
    val file = File(cacheRootDir, "point_card")
    if (!file.exists()) {
      file.mkdirs()
    }
    return File(file, "$tokenPart.json")
  }

  companion object
}
