package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * 外見情報の共通型
 */
interface Appearance
