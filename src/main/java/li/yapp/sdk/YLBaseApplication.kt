package li.yapp.sdk

/**
 * Feature switches shared by the application classes.
 */
object YLBaseApplication {
    /**
     * When true, a book detail replaces the shelf inside its tab instead of going through the
     * router.
     */
    @JvmStatic
    var isFeatBookDetailActivity: Boolean = false
}
