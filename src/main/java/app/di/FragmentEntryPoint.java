package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import li.yapp.sdk.core.presentation.view.YLMoreFragment_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment_GeneratedInjector;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment_GeneratedInjector;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment_GeneratedInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment_GeneratedInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog_GeneratedInjector;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment_GeneratedInjector;
import li.yapp.sdk.features.telretor.YLBioFragment_GeneratedInjector;
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog_GeneratedInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment_GeneratedInjector;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment_GeneratedInjector;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_GeneratedInjector;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment_GeneratedInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment_GeneratedInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment_GeneratedInjector;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_GeneratedInjector;

/** Generated entry point for Fragment */
public abstract class FragmentEntryPoint
    implements DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent,
        YLMoreFragment_GeneratedInjector,
        YappliReviewDialogFragment_GeneratedInjector,
        FullScreenDialog_GeneratedInjector,
        YLShareMenuDialog_GeneratedInjector,
        YLHomeHorizontalFragment_GeneratedInjector,
        YLHomeVerticalFragment_GeneratedInjector,
        YLARCoreAugmentedImageFragment_GeneratedInjector,
        AtomFragment_GeneratedInjector,
        YLAuthFragment_GeneratedInjector,
        YLBarcodeReaderFragment_GeneratedInjector,
        YLBarcodeReaderHistoryFragment_GeneratedInjector,
        YLProductDetailVerticalFragment_GeneratedInjector,
        YLProductFragment_GeneratedInjector,
        YLCouponDetailFragment_GeneratedInjector,
        YLCouponFragment_GeneratedInjector,
        YLBookFragment_GeneratedInjector,
        YLValviLiaCategoryChildFragment_GeneratedInjector,
        YLValviLiaCategoryFragment_GeneratedInjector,
        YLValviLiaDetailFragment_GeneratedInjector,
        YLValviLiaFreeWordSearchFragment_GeneratedInjector,
        YLValviLiaListFragment_GeneratedInjector,
        YLValviLiaSearchFragment_GeneratedInjector,
        YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector,
        YLValviLiaImagePagerDialog_GeneratedInjector,
        YLFavoriteFragment_GeneratedInjector,
        Form2Fragment_GeneratedInjector,
        Form2InputPageFragment_GeneratedInjector,
        Form2InputPagerFragment_GeneratedInjector,
        Form2ListFragment_GeneratedInjector,
        YLBioFragment_GeneratedInjector,
        YLTelreTorDialog_GeneratedInjector,
        YLWelcomeWebFragment_GeneratedInjector,
        YLLegalFragment_GeneratedInjector,
        YLMusicFragment_GeneratedInjector,
        YLPrDetailFragment_GeneratedInjector,
        YLNotificationDialogFragment_GeneratedInjector,
        YLNotificationFragment_GeneratedInjector,
        YLPhotoAssetFragment_GeneratedInjector,
        YLPhotoDetailFragment_GeneratedInjector,
        YLPhotoFragment_GeneratedInjector,
        YLPhotoFrameFragment_GeneratedInjector,
        YLPointCardContentFragment_GeneratedInjector,
        YLPointCardFragment_GeneratedInjector,
        YLScrollMenuFragment_GeneratedInjector,
        GPSCheckinFragment_GeneratedInjector,
        YLCheckinDialog_GeneratedInjector,
        YLShopFragment_GeneratedInjector,
        YLShopMapFragment_GeneratedInjector,
        YLScrollStampcardFragment_GeneratedInjector,
        YLStampcardFragment_GeneratedInjector,
        YLVideoFragment_GeneratedInjector,
        TabWebViewFragment_GeneratedInjector,
        YLCustomDetailFragment_GeneratedInjector {}
