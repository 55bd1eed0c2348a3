package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.action.Action

/**
 * Reads an action from embedded values: "action.url", "action.mime_type" and "action.rel", each
 * under [prefix] when one is given (e.g. "linkButton.action.url").
 */
class ActionMapper {
    fun mapToAction(embedded: Map<String, String>, prefix: String = ""): Action = Action(
        uri = embedded.uri(key(prefix, "action.url")),
        mimeType = embedded.string(key(prefix, "action.mime_type")),
        rel = embedded.string(key(prefix, "action.rel"))
    )
}
