/*
 * Shows a full-screen barcode scanner: a CameraX preview under a dimmed layer with a square
 * cut-out capture frame, explanation text, an optional torch button, an optional history footer, a
 * close button and a progress spinner. BarcodeReaderScreen collects the view model's flows and
 * passes plain values and method references to BarcodeReaderScreenStateless, which the previews
 * drive with no-op function objects instead. Once CameraPreview hands up its Preview use case and
 * the state is BarcodeReaderReady, a DisposableEffect binds that preview and an ImageAnalysis to
 * the back camera, with a CodeAnalyzer limited to the frame's pixel rectangle. A non-empty
 * detected value, or an empty string from the close button, goes through onFinishWith, which turns
 * the torch off before calling onFinish.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

import android.graphics.Rect
import android.util.Size
import android.view.ViewGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.extension.zabuton
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import androidx.camera.core.Camera
import androidx.camera.core.TorchState
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScanning
import li.yapp.sdk.features.barcode.presentation.view.CodeAnalyzer

/**
 * Composable本命.
 *
 */
@Composable
fun BarcodeReaderScreen(
    scanCount: Int,
    showHistoryFooter: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (String) -> Unit,
    viewModel: YLBarcodeReaderViewModel
) {
    // Both flows are collected lifecycle-aware, so a new state or torch value recomposes the
    // screen.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val isOnLight = viewModel.isOnLightButton.collectAsStateWithLifecycle()
    // Recomputed on every recomposition from the current torch flag, so the button colours follow
    // the torch as soon as setOnLight updates the view model.
    val lightButtonInfo = viewModel.getLightButtonInfo(isOnLight.value)

    // The torch flag is passed as isReadyToScan; inside the stateless screen that value is used
    // only as the remember key of onLightClick.
    BarcodeReaderScreenStateless(
        scanCount = scanCount,
        showHistoryFooter = showHistoryFooter,
        onClickBarcodeHistory = onClickBarcodeHistory,
        onFinish = onFinish,
        state = state.value,
        isReadyToScan = isOnLight.value,
        lightButtonInfo = lightButtonInfo,
        createScannerOptions = viewModel::createBarcodeScannerOptions,
        detectBarcode = viewModel::detectRequiredBarcode,
        setOnLight = viewModel::setOnLight
    )
}

/**
 * Composable本命のプレビュー.
 *
 */
@Preview
@Composable
fun PreviewBarcodeReaderScreen() {
    val context = LocalContext.current
    // State SettingCompleted hides the spinner and never starts the camera effect, which runs only
    // for BarcodeReaderReady.
    BarcodeReaderScreenStateless(
        scanCount = 256,
        showHistoryFooter = true,
        onClickBarcodeHistory = EmptyHistoryAction,
        onFinish = EmptyStringCallback,
        state = YLBarcodeReaderViewModel.State.SettingCompleted,
        isReadyToScan = true,
        lightButtonInfo = LightButtonInfo(
            context.getColor(R.color.barcode_reader_light_off_icon_color),
            context.getColor(R.color.barcode_reader_light_off_icon_back_color),
            1.0f
        ),
        createScannerOptions = CreateDefaultScannerOptions,
        detectBarcode = EmptyBarcodeDetector,
        setOnLight = NoOpBooleanCallback
    )
}

/**
 * 読み取り枠のプレビュー.
 *
 */
@Preview
@Composable
fun PreviewCaptureFrame() {
    // Uses a fixed 1080x2060 pixel size and no navigation-bar inset, so the frame sits 80dp from
    // the top.
    CaptureFrame(
        modifier = Modifier.fillMaxSize(),
        layout = CaptureFrameLayout(
            topOffset = 80.dp,
            startOffset = 40.dp,
            endOffset = 40.dp,
            previewSize = Size(1080, 2060)
        )
    )
}

/**
 * 履歴画面へのボタンのプレビュー.
 *
 */
@Preview
@Composable
fun PreviewBarcodeHistoryButton() {
    BarcodeReaderFooter(
        modifier = Modifier,
        onClick = EmptyClickAction
    )
}

/**
 * History button row: a 48dp full-width bar with a history icon and label centred side by side.
 */
@Composable
private fun BarcodeReaderFooter(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // clickable comes before background, so the whole 48dp bar, not just the icon or text, reacts
    // to taps.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(onClick = onClick)
            .background(
                color = colorResource(id = R.color.barcode_reader_footer_background),
                shape = RoundedCornerShape(2.dp)
            )
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_history),
                contentDescription = "history",
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
                tint = Color.White
            )
            Text(
                text = stringResource(id = R.string.barcode_reader_footer_text),
                modifier = Modifier.padding(start = 8.dp),
                fontSize = 14.sp,
                color = colorResource(id = R.color.barcode_reader_footer_text_color),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Owns the camera wiring: it keeps the bound Camera and the Preview use case in remembered state,
 * derives the frame layout from screen size and insets, and layers preview, frame, overlay, close
 * button and spinner.
 */
@Composable
private fun BarcodeReaderScreenStateless(
    scanCount: Int,
    showHistoryFooter: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (String) -> Unit,
    state: YLBarcodeReaderViewModel.State,
    isReadyToScan: Boolean,
    lightButtonInfo: LightButtonInfo,
    createScannerOptions: (Int) -> BarcodeScannerOptions,
    detectBarcode: (Int, List<Barcode>) -> String,
    setOnLight: (Boolean) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Null until the provider listener binds the camera and again after dispose; both torch
    // lambdas do nothing while it is null.
    val scannerViewCamera = remember { mutableStateOf<Camera?>(null) }
    // Holds the CameraX Preview use case reported by CameraPreview; setting it is one of the keys
    // that restarts the effect below.
    val imageAnalysis = remember { mutableStateOf<androidx.camera.core.Preview?>(null) }
    // Set once the camera is bound: true when it has a flash, which shows the light button.
    val isOnLight = remember { mutableStateOf(false) }

    val context = LocalContext.current
    val localDensity = LocalDensity.current

    // Raw display pixels, used as target resolution for both use cases and as the analyzer's
    // previewSize.
    val screenSize = with(context.resources.displayMetrics) {
        Size(widthPixels, heightPixels)
    }
    // The bottom navigation-bar inset in dp is added to the frame's top offset and reused as the
    // close button's top padding. Example: a 48px inset at density 3 gives 16dp, so topOffset
    // becomes 96dp.
    val bottomMargin = with(localDensity) { WindowInsets.navigationBars.getBottom(this).toDp() }
    val layout = CaptureFrameLayout(
        topOffset = 80.dp + bottomMargin,
        startOffset = 40.dp,
        endOffset = 40.dp,
        previewSize = screenSize
    )

    // Re-created only when onFinish changes; turning the torch off first means leaving the reader
    // by scan or close never leaves the light on.
    val onFinishWith: (String) -> Unit = remember(onFinish) {
        {
            scannerViewCamera.value?.cameraControl?.enableTorch(false)
            onFinish(it)
        }
    }
    // Toggles: asks for the torch on whenever the current torch state is anything other than ON,
    // including a null value, and off otherwise.
    val onLightClick: () -> Unit = remember(isReadyToScan) {
        {
            val camera = scannerViewCamera.value
            if (camera != null) {
                camera.cameraControl.enableTorch(camera.cameraInfo.torchState.value != TorchState.ON)
            }
        }
    }

    // Keyed on state and the preview use case; when either changes, the previous run's onDispose
    // clears the camera before this block runs again.
    DisposableEffect(state, imageAnalysis.value) {
        // Binding needs the Preview use case, so nothing happens until CameraPreview has reported
        // it even if the state is already ready.
        if (state == YLBarcodeReaderViewModel.State.BarcodeReaderReady && imageAnalysis.value != null) {
            // Frame rectangle in pixels from the layout's dp values. Example: startOffset 40dp at
            // density 2 gives left 80; right is content width plus that offset.
            val rect = with(localDensity) {
                // 読み取り枠の範囲(px)
                Rect(
                    (layout.startOffset.toPx()).toInt(),
                    (layout.topOffset.toPx()).toInt(),
                    (layout.getContentWidth(this).toPx() + layout.startOffset.toPx()).toInt(),
                    (layout.getContentHeight(this).toPx() + layout.topOffset.toPx()).toInt()
                )
            }
            // The provider is obtained asynchronously; the listener runs on the main thread once
            // it is available, so get() below returns without waiting.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            cameraProviderFuture.addListener({
                // A new ImageAnalysis is built for each run of the effect, with the screen size as
                // target resolution.
                val analysis = ImageAnalysis.Builder().setTargetResolution(screenSize).build()
                // Scanner options come from scanCount; detected barcodes go through
                // barcodeDetectedCallback, so only a non-empty result reaches onFinishWith.
                val analyzer = CodeAnalyzer(
                    scanner = BarcodeScanning.getClient(createScannerOptions(scanCount)),
                    previewSize = screenSize,
                    detectArea = rect,
                    callback = barcodeDetectedCallback(scanCount, detectBarcode, onFinishWith)
                )
                // Frames are analysed on the main executor, i.e. on the UI thread.
                analysis.setAnalyzer(ContextCompat.getMainExecutor(context), analyzer::analyze)
                // Both use cases are tied to the composition's lifecycle owner, so CameraX stops
                // and restarts them with that lifecycle.
                val camera = cameraProviderFuture.get()
                    .bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, imageAnalysis.value, analysis)
                // Storing the camera is what makes the torch toggle and the torch-off in
                // onFinishWith take effect.
                scannerViewCamera.value = camera
                // The torch button shows only on a camera with a flash; its look follows the torch.
                isOnLight.value = camera.cameraInfo.hasFlashUnit()
                // Every torch change is reported to setOnLight, which in the real screen feeds
                // back into lightButtonInfo and the button colours.
                camera.cameraInfo.torchState.observe(lifecycleOwner) { setOnLight(it == TorchState.ON) }
            }, ContextCompat.getMainExecutor(context))
        }

        // Only drops the camera reference; the use cases stay bound to the lifecycle owner.
        onDispose { scannerViewCamera.value = null }
    }

    // Children stack in order: preview, dimmed frame, overlay, close button, then the spinner on
    // top.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The preview fills the screen; its use case is handed up so the effect can bind it.
        CameraPreview(
            modifier = Modifier
                .fillMaxSize(),
            previewSize = screenSize,
            onUseCase = { imageAnalysis.value = it }
        )
        CaptureFrame(Modifier.fillMaxSize(), layout)
        // The overlay starts just below the frame: top padding is the frame's top offset plus its
        // content height, and it stays clear of the navigation bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = layout.topOffset + layout.getContentHeight(localDensity))
                .navigationBarsPadding()
        ) {
            BarcodeReaderOverlay(
                onLightClick = onLightClick,
                info = lightButtonInfo,
                showLightButton = isOnLight.value,
                showFooter = showHistoryFooter,
                onClickBarcodeHistory = onClickBarcodeHistory
            )
        }
        // Closing passes an empty string to onFinishWith, so the torch is still switched off
        // first.
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = bottomMargin),
            onClick = { onFinishWith("") }
        )

        // The spinner shows only while the view model is in Setting.
        if (state == YLBarcodeReaderViewModel.State.Setting) {
            BarcodeReaderProgress(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Called with the codes found in the frame: the first value of the formats read closes the reader.
 */
fun barcodeDetectedCallback(
    scanCount: Int,
    detectBarcode: (Int, List<Barcode>) -> String,
    onFinishWith: (String) -> Unit
): (List<Barcode>) -> Unit = { barcodes ->
    detectBarcode(scanCount, barcodes).takeIf { it.isNotEmpty() }?.let(onFinishWith)
}

/**
 * Hosts a PreviewView and creates the CameraX Preview use case attached to its surface.
 */
@Composable
private fun CameraPreview(
    modifier: Modifier,
    previewSize: Size,
    onUseCase: (androidx.camera.core.Preview) -> Unit
) {
    // The factory runs once per view, so the use case is built and reported a single time; later
    // previewSize values are not applied.
    AndroidView(
        factory = { context ->
            val previewView = PreviewView(context).apply {
                // FILL_CENTER crops the camera image to fill the screen while keeping its aspect
                // ratio.
                scaleType = PreviewView.ScaleType.FILL_CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            androidx.camera.core.Preview.Builder()
                .setTargetResolution(previewSize)
                .build()
                .apply {
                    // Connecting the surface before reporting means the use case is ready to show
                    // frames as soon as it is bound.
                    setSurfaceProvider(previewView.surfaceProvider)
                    onUseCase(this)
                }

            previewView
        },
        modifier = modifier
    )
}

/**
 * 読み取り枠(正方形)のパス.
 *
 */
private fun DrawScope.createCaptureFramePath(
    topOffset: Float,
    startOffset: Float,
    endOffset: Float
): Path {
    // Square side is the canvas width minus both side offsets. Example: width 1080px with 120px on
    // each side gives an 840px square at (120, topOffset).
    val path = Path()
    val frameSize = size.width - startOffset - endOffset
    path.addRoundRect(
        RoundRect(
            rect = androidx.compose.ui.geometry.Rect(
                offset = Offset(startOffset, topOffset),
                size = androidx.compose.ui.geometry.Size(frameSize, frameSize)
            ),
            topLeft = CornerRadius.Zero,
            topRight = CornerRadius.Zero,
            bottomRight = CornerRadius.Zero,
            bottomLeft = CornerRadius.Zero
        )
    )
    return path
}

/**
 * Dims everything outside the capture square and draws white corner brackets just outside it.
 */
@Composable
private fun CaptureFrame(
    modifier: Modifier,
    layout: CaptureFrameLayout
) {
    val density = LocalDensity.current
    Canvas(
        modifier = modifier
    ) {
        with(density) {
            val topOffset = layout.topOffset.toPx()
            val startOffset = layout.startOffset.toPx()
            val endOffset = layout.endOffset.toPx()

            // ClipOp.Difference keeps drawing out of the square, so the 50% black covers only the
            // area around it.
            clipPath(
                path = createCaptureFramePath(topOffset, startOffset, endOffset),
                clipOp = ClipOp.Difference
            ) {
                drawRect(brush = SolidColor(Color.Black.copy(alpha = 0.5f)))
            }

            // Bracket positions use the layout's content size, not the path's width-derived
            // square.
            val barcodeFrameWidth = layout.getContentWidth(this).toPx()
            val barcodeFrameHeight = layout.getContentHeight(this).toPx()
            val strokeWidth = 5.dp.toPx()
            // Using the stroke width as margin places the brackets one stroke outside the square
            // edge, so they do not cover the capture area.
            val innerMargin = strokeWidth
            val lineLength = 20.dp.toPx()

            // PointMode.Lines pairs consecutive points: these 16 points give 8 segments, a
            // horizontal and a vertical one per corner. Each horizontal segment reaches half a
            // stroke past the corner so it meets the vertical line's outer edge. Example: stroke
            // 10px, length 40px, start 80px gives x 70 and a top-left segment from 65 to 110.
            val points = mutableListOf<Offset>().apply {
                (startOffset - innerMargin).let { horizontalOffset ->
                    add(Offset(horizontalOffset - strokeWidth / 2, topOffset - innerMargin))
                    add(Offset(horizontalOffset + lineLength, topOffset - innerMargin))
                    add(Offset(horizontalOffset, topOffset - innerMargin))
                    add(Offset(horizontalOffset, topOffset + lineLength - innerMargin))

                    add(Offset(horizontalOffset - strokeWidth / 2, topOffset + barcodeFrameHeight + innerMargin))
                    add(Offset(horizontalOffset + lineLength, topOffset + barcodeFrameHeight + innerMargin))
                    add(Offset(horizontalOffset, topOffset + barcodeFrameHeight + innerMargin))
                    add(Offset(horizontalOffset, topOffset + barcodeFrameHeight - lineLength + innerMargin))
                }

                (startOffset + barcodeFrameWidth + innerMargin).let { horizontalOffset ->
                    add(Offset(horizontalOffset + strokeWidth / 2, topOffset - innerMargin))
                    add(Offset(horizontalOffset - lineLength, topOffset - innerMargin))
                    add(Offset(horizontalOffset, topOffset - innerMargin))
                    add(Offset(horizontalOffset, topOffset + lineLength - innerMargin))

                    add(Offset(horizontalOffset + strokeWidth / 2, topOffset + barcodeFrameHeight + innerMargin))
                    add(Offset(horizontalOffset - lineLength, topOffset + barcodeFrameHeight + innerMargin))
                    add(Offset(horizontalOffset, topOffset + barcodeFrameHeight + innerMargin))
                    add(Offset(horizontalOffset, topOffset + barcodeFrameHeight - lineLength + innerMargin))
                }
            }

            drawPoints(points = points, pointMode = PointMode.Lines, color = Color.White, strokeWidth = strokeWidth)
        }
    }
}

/**
 * 閉じるボタン
 *
 */
@Composable
private fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier, carrying alignment and top padding, is applied first; the zabuton(0f)
    // result is made clickable and used for the icon's Box.
    modifier.zabuton(0f)
        .clickable(onClick = onClick)
        .let {
            Box(modifier = it) {
                Icon(
                    modifier = Modifier.align(Alignment.Center),
                    painter = painterResource(id = R.drawable.ic_close),
                    tint = Color.White,
                    contentDescription = "close"
                )
            }
        }
}

/**
 * ライトONボタン
 *
 */
@Composable
private fun LightButton(info: LightButtonInfo, onClick: () -> Unit) {
    // The background alpha and colour come from LightButtonInfo; colours are stored as ints and
    // wrapped in Color.
    Modifier.zabuton(
        info.buttonIconBackColorAlpha,
        56.dp,
        Color(info.buttonIconBackColor)
    ).clickable(onClick = onClick)
        .let {
            Box(modifier = it) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_light),
                    contentDescription = "light",
                    modifier = Modifier.align(Alignment.Center),
                    tint = Color(info.buttonIconColor)
                )
            }
        }
}

/**
 * ぐるぐる
 *
 */
@Composable
private fun BarcodeReaderProgress(modifier: Modifier) {
    // Spinner with a message below it, centred horizontally.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
        Text(
            text = stringResource(id = R.string.barcode_reader_progress_message),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp),
            fontSize = 14.sp,
            color = colorResource(id = R.color.barcode_reader_progress_message_text_color),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * バーコードリーダーの説明文とボタン類
 *
 */
@Composable
private fun BarcodeReaderOverlay(
    onLightClick: () -> Unit,
    info: LightButtonInfo,
    showLightButton: Boolean,
    showFooter: Boolean,
    onClickBarcodeHistory: () -> Unit
) {
    // Both children share the parent Box: the text sits 40dp below the frame and the Column is
    // drawn over the same area.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, end = 30.dp, top = 40.dp),
        text = stringResource(id = R.string.barcode_reader_explanation),
        color = Color.White
    )

    // Bottom arrangement pushes the light button and footer to the bottom of the space under the
    // frame.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shown only when the bound camera has a flash; the spacer keeps 32dp between it and the
        // footer.
        if (showLightButton) {
            LightButton(info = info, onClick = onLightClick)
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(32.dp))
        }

        if (showFooter) {
            BarcodeReaderFooter(
                modifier = Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 20.dp),
                onClick = onClickBarcodeHistory
            )
        }
    }
}
