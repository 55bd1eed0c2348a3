package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo

/**
 * Maps a name component from its fields family_name, given_name and, optionally, their readings
 * family_name_kana and given_name_kana. Null when a name part is missing.
 */
class NameParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
) {
    fun mapToEntity(json: FormLayoutInfoJSON.ComponentJSON): InputNameComponentInfo? {
        val fields = json.fields ?: return null
        fun part(name: String) = fields[name]?.let {
            inputTextParamsMapper.mapToEntity(it.copy(appearance = it.appearance ?: json.appearance))
        }
        return InputNameComponentInfo(
            widthPercent = json.widthPercent ?: 1f,
            key = json.key.orEmpty(),
            familyNameFieldInfo = part("family_name") ?: return null,
            givenNameFieldInfo = part("given_name") ?: return null,
            familyNameKanaFieldInfo = part("family_name_kana"),
            givenNameKanaFieldInfo = part("given_name_kana"),
        )
    }
}
