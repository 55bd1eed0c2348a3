/*
 * Declares the SDK's HTTP API as a Retrofit interface whose proxy is built from YLRetrofitModule's
 * Retrofit. Calls come in three forms: suspend functions, RxJava 2 Single or Observable that send
 * the request on subscription, and one Call<Void>. A suspend method returning a parsed type throws
 * HttpException on a non-2xx status, while one returning Response hands the status to the caller.
 * Paths starting with a slash resolve from the base URL's host root, and methods taking @Url
 * request the caller's absolute or relative URL instead of a fixed path.
 */
package li.yapp.sdk.model.api

import io.reactivex.Observable
import io.reactivex.Single
import li.yapp.sdk.core.data.api.MemberIdRequestBody
import li.yapp.sdk.core.data.api.ReviewSettingJSON
import li.yapp.sdk.core.data.api.SDKMemberIdJSON
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.features.ar.data.api.YLARSnapJSON
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomDataRequestJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.auth.data.api.CreateDeviceRelationRequestBody
import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.ChildQueryParamsResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.ProductResponse
import li.yapp.sdk.features.valvilia.data.api.QueryParamsResponse
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.form2.data.api.AddressResponseJSON
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputRequestJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputResponseJSON
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.news.data.api.LikeRequestBody
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.features.news.data.api.YLPrSearchResultJSON
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.point2.domain.entity.RequestPointCardBody
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.features.shop.data.api.GPSCheckinJSON
import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.features.stampcard.data.api.YLStampcardListJSON
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.widget.data.api.WidgetJSON
import li.yapp.sdk.model.gson.fragmented.YLAppJSON
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 *　APIインターフェース用クラス
 * リクエストを送信するメソッドを定義する
 *
 */
@SuppressWarnings("", "RedundantSuspendModifier")
interface YLService {

    //
    // Auth
    //

    /**
     * アプリ情報を取得する。
     * 非同期でアプリ情報を取得する際に使用する。
     *
     */
    @FormUrlEncoded
    @POST("/api/app")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): YLAppJSON

    /**
     * PointCardからログアウト
     */
    @POST("/api/member/logout")
    suspend fun logoutFromPointCard(): Response<Unit>

    //
    // App
    //

    /**
     * ブートストラップ情報を取得する。
     *
     */
    @GET("/api/v1/bootstrap")
    fun requestBootstrap(@HeaderMap tokenMap: Map<String, String>): Single<YLBootstrapJSON>

    @GET("/api/v1/bigbang")
    fun requestBigBang(@HeaderMap tokenMap: Map<String, String>): Single<YLBigBangJSON>

    /**
     * Response keeps the status and headers, so a non-2xx tab bar reply does not throw and must be
     * checked by the caller.
     */
    @GET("/api/tabbar")
    suspend fun requestTabBar(): Response<YLTabbarJSON>

    @GET("/api/notification")
    suspend fun requestNotificationLayout(): YLNotificationJSON

    @GET
    suspend fun requestNotificationName(@Url url: String): YLAppJSON

    /**
     * Each QueryMap entry becomes one query parameter; Retrofit rejects null keys or values.
     */
    @GET("/api/auth")
    suspend fun requestAuthContents(@QueryMap query: Map<String, String>): YLAuthJSON

    @GET("/api/app")
    suspend fun requestSampleApp(@QueryMap query: Map<String, String>): YLAppJSON

    /**
     * The scalars converter returns the raw response text, while the Gson converter serialises the
     * body as JSON.
     */
    @POST
    suspend fun requestPointCard(@Url url: String, @Body body: RequestPointCardBody): Response<String>

    /**
     * Without a leading slash this path resolves relative to the base URL's own path, unlike the
     * slash-prefixed paths here; all four values go in the query string of an empty-bodied POST.
     */
    @POST("api/device/register")
    suspend fun registerDevice(
        @Query("token") token: String, @Query("fcm_token") fcmToken: String, @Query("type") type: String,
        @Query("sender_id") senderId: String
    ): Response<Unit>

    //
    // リダイレクトのみ
    //

    @HEAD
    fun requestRedirectLocation(@Url url: String, @QueryMap query: Map<String, String>): Call<Void>

    /**
     * Unit discards the response body; a non-2xx status still throws.
     */
    @GET("/api/action/use")
    suspend fun useCoupon(@Query("id") couponId: String): Unit

    //
    // Layout API
    //

    @GET
    fun requestShopListLayout(@Url url: String, @QueryMap query: Map<String, String>): Observable<YLShopJSON>

    /**
     * The Observable from the RxJava 2 adapter emits one parsed layout and completes; nothing is
     * sent until it is subscribed.
     */
    @GET
    fun requestShopDetailLayout(@Url url: String, @QueryMap query: Map<String, String>) : Observable<YLShopDetailJSON>

    @GET
    fun requestBookPreviewData(@Url url: String): Observable<YLBookSkuJSON>

    @GET
    suspend fun requestBookLayout(@Url url: String): YLBookJSON

    @GET
    suspend fun requestBookDetailLayout(@Url url: String): YLBookDetailJSON

    @GET
    fun requestCouponLayout(@Url url: String, @QueryMap query: Map<String, String>): Observable<YLCouponJSON>

    /**
     * Query map entries are appended to any query string the url already carries.
     */
    @GET
    suspend fun requestCouponDetailLayout(@Url url: String, @QueryMap query: Map<String, String>): YLCouponDetailJSON

    @GET
    fun requestBioLayout(@Url url: String, @QueryMap query: Map<String, String>): Observable<YLBioJSON>

    @GET
    suspend fun getLegalData(@Url url: String): YLLegalJSON

    /**
     * The id fills the {id} segment, URL-encoded by Retrofit; for example id 12 requests
     * /api/tab/photo/12.
     */
    @GET("/api/tab/photo/{id}")
    suspend fun requestPhotoContents(@Path("id") id: String): YLPhotoJSON

    /**
     * Same path as above plus an id query parameter: requestPhotoDetailContents("12", "3")
     * requests /api/tab/photo/12?id=3.
     */
    @GET("/api/tab/photo/{id}")
    suspend fun requestPhotoDetailContents(@Path("id") id: String, @Query("id") layoutId: String): YLPhotoJSON

    @GET
    suspend fun requestValviLiaQueryParams(@Url url: String): QueryParamsResponse

    /**
     * The id argument is sent as category_id and layoutId as brand_id, both appended to the given
     * url.
     */
    @GET
    suspend fun requestValviLiaChildQueryParams(
        @Url url: String, @Query("category_id") id: String, @Query("brand_id") layoutId: String
    ): ChildQueryParamsResponse

    /**
     * Only the url is sent, so any filters must already be part of it.
     */
    @GET
    suspend fun requestValviLiaProductList(
        @Url url: String
    ): ProductListResponse

    @GET
    suspend fun requestValviLiaProduct(
        @Url url: String
    ): ProductResponse

    @GET
    suspend fun requestValviLiaAppearance(@Url url: String): AppearanceResponse

    @GET
    suspend fun getStampCard(@Url url: String): YLStampcardJSON

    @GET
    suspend fun getStampCardList(@Url url: String): YLStampcardListJSON

    @GET
    suspend fun requestVideoList(@Url url: String): YLVideoJSON

    @GET
    suspend fun requestFavoriteLayout(@Url url: String): YLFavoriteJSON

    /**
     * Combines a caller URL with extra query parameters like the shop, coupon and bio layout
     * calls, but suspends instead of returning an Observable.
     */
    @GET
    suspend fun requestMusicLayout(@Url url: String, @QueryMap query: Map<String, String>): YLMusicJSON

    @GET
    suspend fun requestPrDetailLayout(
        @Url url: String,
        @QueryMap query: Map<String, String>
    ): YLPrJSON

    @GET
    suspend fun requestPRSearchResult(
        @Url url: String
    ): YLPrSearchResultJSON

    /**
     * No return type means Unit, so the reply body is ignored; liking and the DELETE below share
     * one path and body type.
     */
    @POST("/api/tab/pr/like")
    suspend fun requestPrLike(
        @Body body: LikeRequestBody
    )

    @HTTP(method = "DELETE", path = "/api/tab/pr/like", hasBody = true)
    suspend fun requestPrDislike(
        @Body body: LikeRequestBody
    )

    @GET
    suspend fun requestPhotoFrameLayout(@Url url: String): YLPhotoFrameJSON

    @GET
    suspend fun requestARSnapLayout(@Url url: String): YLARSnapJSON

    @GET
    suspend fun requestScrollMenuLayout(@Url url: String): YLScrollMenuJSON

    /**
     * [AR機能]ARCoreの画像認識でARコンテンツ情報取得
     */
    @GET
    suspend fun requestARCoreAugmentedImageContents(
        @Url url: String,
        @QueryMap query: Map<String, String>
    ): YLARCoreAugmentedImageJSON

    /**
     * The property and data calls below also wrap their parsed bodies in Response.
     */
    @GET("/api/tab/atom/{id}")
    suspend fun getAtomLayout(@Path("id") atomId: String): Response<AtomLayoutJSON>

    @GET("/api/v1/atom/property/{id}")
    suspend fun getAtomProperty(@Path("id") atomId: String): Response<AtomPropertyJSON>

    /**
     * Sends the request description as a JSON body and returns the parsed data wrapped in
     * Response.
     */
    @POST("/api/v1/atom/data")
    suspend fun getAtomData(@Body body: AtomDataRequestJSON): Response<AtomDataJSON>

    /**
     * FormUrlEncoded sends id as an id=value form field instead of JSON.
     */
    @FormUrlEncoded
    @POST("/api/favorite")
    suspend fun postFavorite(
        @Field("id") id: String
    )

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/api/favorite", hasBody = true)
    suspend fun deleteFavorite(
        @Field("id") id: String
    )

    /**
     * With the scalars converter registered first, the body arrives as unparsed text rather than a
     * Gson object.
     */
    @GET("/api/favorite")
    suspend fun requestFavoriteIds(): Response<String>

    @GET("/api/v2/widget")
    suspend fun requestWidget(): WidgetJSON

    /**
     * Coordinates travel as query strings on a POST with no body: id "7", latitude "1.5",
     * longitude "2.5" posts to /api/tab/shop/checkin/7?latitude=1.5&longitude=2.5.
     */
    @POST("/api/tab/shop/checkin/{id}")
    suspend fun checkin(
        @Path("id") id: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): GPSCheckinJSON

    @GET
    suspend fun getCatalog(
        @Url url: String
    ): CatalogJSON

    @GET
    suspend fun getCatalogDetail(
        @Url url: String
    ): CatalogDetailJSON

    /**
     * The {id} segment comes from id; form layout, address lookup and form sending all sit under
     * /api/tab/form2.
     */
    @GET("/api/tab/form2/{id}")
    suspend fun getFormLayoutInfo(
        @Path("id") id: String
    ): FormLayoutInfoJSON

    /**
     * The zip code goes in the query string as zip_code.
     */
    @GET("/api/tab/form2/address")
    suspend fun getAddress(
        @Query("zip_code") zipCode: String
    ): AddressResponseJSON

    /**
     * Shares the path pattern of getFormLayoutInfo, but POSTs the entered values as a JSON body.
     */
    @POST("/api/tab/form2/{id}")
    suspend fun sendFormInput(
        @Path("id") id: String,
        @Body body: SendFormInputRequestJSON
    ): SendFormInputResponseJSON

    /**
     * Callers get only the status, since Unit discards the body.
     */
    @POST("/api/enterpriseusers/create_device_relation")
    suspend fun createAuthDeviceRelation(
        @Body body: CreateDeviceRelationRequestBody
    ): Response<Unit>

    /**
     * 　レビュー状況のステータスを取得するAPI
     * @return [ReviewSettingJSON]
     */
    @GET("/api/review")
    suspend fun reviewSetting(): ReviewSettingJSON

    /**
     * sdk_memberを同期するAPI
     */
    @POST("/api/device/member_id")
    suspend fun syncMemberId(
        @Body body: MemberIdRequestBody
    ): SDKMemberIdJSON

    /**
     * Header names are compile-time constants, inlined wherever they are referenced.
     */
    companion object {
        /** UUID用ヘッダーキー */
        const val KEY_UUID = "X-UUID"
        /** UDID用ヘッダーキー */
        const val KEY_UDID = "X-UDID"
        /** 広告ID用ヘッダーキー */
        const val KEY_ADID = "X-ADID"
        /** SKU用ヘッダーキー */
        const val KEY_SKU = "X-SKU"
    }
}
