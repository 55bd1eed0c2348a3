/*
 * Gson model of the layout reply, nested as page, spaces, groups and blocks, each with an id and a
 * type string. The ids are the keys by which AtomPropertyJSON entries attach appearances to these
 * elements, and LayoutMapper builds the page from this tree together with the properties. Gson
 * fills fields reflectively, so a key missing from the reply can still leave a non-null field
 * null.
 */
package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/**
 * GET /api/tab/atom/{id} のレスポンス
 */
data class AtomLayoutJSON(
    @SerializedName("layout")
    val layout: Layout
) {
    /**
     * Holds the page found under the "layout" key of the reply.
     */
    data class Layout(
        @SerializedName("page")
        val page: Page
    ) {
        /**
         * @property id ページID。プロパティの検索キー
         * @property type ページの種類
         */
        data class Page(
            @SerializedName("id")
            val id: String,
            @SerializedName("type")
            val type: String,
            @SerializedName("spaces")
            val spaces: List<Space>
        ) {
            /**
             * Groups blocks within a page and carries optional screen names for analytics; its id
             * can key a property like any other element.
             */
            data class Space(
                @SerializedName("id")
                val id: String,
                @SerializedName("type")
                val type: String,
                @SerializedName("analytics")
                val analytics: Analytics?,
                @SerializedName("groups")
                val groups: List<Group>
            ) {
                /**
                 * Either name may be missing on its own, so both are nullable.
                 */
                data class Analytics(
                    @SerializedName("screen_name")
                    val screenName: String?,
                    @SerializedName("screen_name_id")
                    val screenNameId: String?
                )

                /**
                 * Groups blocks within a space; like the other elements, its id can key a
                 * property.
                 */
                data class Group(
                    @SerializedName("id")
                    val id: String,
                    @SerializedName("type")
                    val type: String,
                    @SerializedName("blocks")
                    val blocks: List<Block>
                ) {
                    /**
                     * @property item ブロックに並べるアイテムの種類
                     * @property datasource ブロックの内容の取得元
                     */
                    data class Block(
                        @SerializedName("id")
                        val id: String,
                        @SerializedName("type")
                        val type: String,
                        @SerializedName("item")
                        val item: Item,
                        @SerializedName("datasource")
                        val datasource: DataSource
                    ) {
                        /**
                         * Describes the kind of item a block lays out; its id can also key a
                         * property.
                         */
                        data class Item(
                            @SerializedName("id")
                            val id: String,
                            @SerializedName("type")
                            val type: String
                        )

                        /**
                         * @property url データの取得先。空の時は取得しない
                         * @property embedded レイアウトに埋め込まれた値
                         * @property optionalParameters 取得時に付与できる実行時パラメータの名前
                         */
                        data class DataSource(
                            @SerializedName("url")
                            val url: String,
                            @SerializedName("embedded")
                            val embedded: Map<String, String>,
                            @SerializedName("optional_parameters")
                            val optionalParameters: List<String>?
                        )
                    }
                }
            }
        }
    }
}
