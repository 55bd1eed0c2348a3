package li.yapp.sdk

/**
 * Feature switches shared by the application classes.
 */
object YLBaseApplication {
    /**
     * When true, a book detail replaces the shelf inside its tab instead of going through the
     * router. On: the router has no book detail kind, so the detail opens only this way.
     */
    @JvmStatic
    var isFeatBookDetailActivity: Boolean = true
}
