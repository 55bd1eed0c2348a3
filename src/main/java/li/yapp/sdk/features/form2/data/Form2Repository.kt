/*
 * Each call goes through YLService and turns its JSON into plain values. A layout fetch hands the
 * raw layout to FromLayoutInfoMapper. A post converts each InputValue into a request input and
 * treats a non-empty error message as failure. An address lookup turns every missing part into an
 * empty string. All three functions suspend and keep no state between calls.
 */
package li.yapp.sdk.features.form2.data

import javax.inject.Inject
import li.yapp.sdk.features.form2.data.api.SendFormInputRequestJSON
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.model.api.YLService

/**
 * Loads form layouts, posts the entered values and looks up addresses by zip code.
 */
class Form2Repository @Inject constructor(
    private val service: YLService,
    private val mapper: FromLayoutInfoMapper,
) {
    /**
     * The values of one input, sent under its key.
     */
    data class InputValue(
        val key: String,
        val values: List<String>,
    )

    /**
     * No part is ever null: getAddress puts an empty string in place of any part the response
     * leaves out.
     */
    data class Address(
        val prefecture: String,
        val city: String,
        val address1: String,
        val address2: String,
        val address3: String,
    )

    /**
     * How nulls and defaults in the layout are resolved is left entirely to the mapper.
     */
    suspend fun getFormLayoutInfo(formId: String): FormLayoutInfo =
        mapper.mapToEntity(service.getFormLayoutInfo(formId))

    /**
     * Throws when the server refuses the values, with its message.
     */
    suspend fun postInputValues(formId: String, inputValues: List<InputValue>) {
        /**
         * Each InputValue becomes one request Input with the same key and values, in the same
         * order as the given list.
         */
        val response = service.sendFormInput(
            formId,
            SendFormInputRequestJSON(inputValues.map { SendFormInputRequestJSON.Input(it.key, it.values) }),
        )
        /**
         * A null or empty message counts as success, so only a non-blank refusal reaches the
         * caller as an IllegalStateException.
         */
        response.errorMessage?.takeIf { it.isNotEmpty() }?.let { throw IllegalStateException(it) }
    }

    /**
     * For example, a response with prefecture and city but no address3 gives an Address whose
     * address3 is "".
     */
    suspend fun getAddress(zipCode: String): Address {
        val response = service.getAddress(zipCode)
        return Address(
            prefecture = response.prefecture.orEmpty(),
            city = response.city.orEmpty(),
            address1 = response.address1.orEmpty(),
            address2 = response.address2.orEmpty(),
            address3 = response.address3.orEmpty(),
        )
    }
}
