package li.yapp.sdk.features.form2.presentation.viewmodel

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo

// フォーム設定
internal val AppearanceSelector = { it: FormLayoutInfo ->
    it.appearance
}
