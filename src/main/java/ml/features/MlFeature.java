/*
 * Fixed set of six feature constants; ordinals follow declaration order, from FACE_DETECTION at 0.
 */
package ml.features;

public enum MlFeature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION,
    IMAGE_CAPTIONING
}
