/*
 * Common parent of each cell's callback interface, giving all of them a shared redirect to a link.
 */
package li.yapp.sdk.features.telretor.data

import li.yapp.sdk.model.gson.YLLink

/**
 * 自由レイアウトのセルから画面側へ操作を伝えるコールバックの共通部分
 *
 * 各セルのコールバックはこれを継承する。[YLBioEntityParser] は受け取ったコールバックを、
 * 作ったセルが扱える型であればセルに設定する。
 */
interface YLBioCallback {
    fun redirect(link: YLLink)
}
