package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/**
 * Maps an address component from its fields zip_code, prefecture, city and address1 to address3.
 * The parts share the component's appearance unless they have their own. Null when zip code,
 * prefecture or city is missing.
 */
class AddressParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) {
    fun mapToEntity(json: FormLayoutInfoJSON.ComponentJSON): InputAddressComponentInfo? {
        val fields = json.fields ?: return null
        fun part(name: String) = fields[name]?.let { it.copy(appearance = it.appearance ?: json.appearance) }
        val zipCode = part("zip_code") ?: return null
        val prefecture = part("prefecture") ?: return null
        val city = part("city") ?: return null
        return InputAddressComponentInfo(
            widthPercent = json.widthPercent ?: 1f,
            key = json.key.orEmpty(),
            zipCodeFieldInfo = inputTextParamsMapper.mapToEntity(zipCode, InputTextComponentInfo.InputType.ZipCode),
            prefectureFieldInfo = bottomSheetParamsMapper.mapToEntity(prefecture),
            cityFieldInfo = inputTextParamsMapper.mapToEntity(city),
            address1FieldInfo = part("address1")?.let { inputTextParamsMapper.mapToEntity(it) },
            address2FieldInfo = part("address2")?.let { inputTextParamsMapper.mapToEntity(it) },
            address3FieldInfo = part("address3")?.let { inputTextParamsMapper.mapToEntity(it) },
        )
    }
}
