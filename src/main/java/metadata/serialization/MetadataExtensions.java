/*
 * Declares twelve protobuf extensions that attach annotation lists, a flags int and a compile-time
 * value to metadata messages, builds them once in the static block, and adds them to a registry in
 * registerExtensions. Each is created from the default instance of the message it extends, plus
 * its number, wire type and Java class.
 */
package metadata.serialization;

import java.util.List;

import listmodel.AnnotationMessage;
import listmodel.ClassMessage;
import listmodel.ConstructorMessage;
import listmodel.FunctionMessage;
import listmodel.PackageMessage;
import listmodel.PropertyMessage;
import listmodel.TypeAliasMessage;
import listmodel.TypeMessage;
import listmodel.TypeParameterMessage;
import listmodel.ValueParameterMessage;

import protobuf.ExtensionRegistry;
import protobuf.FieldType;
import protobuf.ProtoMessage;

public final class MetadataExtensions {
    public static final ProtoMessage.Extension<PackageMessage, Integer> flagsExtension;
    public static final ProtoMessage.Extension<ClassMessage, List<AnnotationMessage>> classAnnotations;
    public static final ProtoMessage.Extension<ConstructorMessage, List<AnnotationMessage>> constructorAnnotations;
    public static final ProtoMessage.Extension<FunctionMessage, List<AnnotationMessage>> functionAnnotations;
    public static final ProtoMessage.Extension<PropertyMessage, List<AnnotationMessage>> propertyAnnotations;
    public static final ProtoMessage.Extension<PropertyMessage, List<AnnotationMessage>> propertyBackingFieldAnnotations;
    public static final ProtoMessage.Extension<PropertyMessage, List<AnnotationMessage>> propertyDelegatedFieldAnnotations;
    /**
     * Unlike the other property extensions this one is singular, holding one message value rather
     * than a list.
     */
    public static final ProtoMessage.Extension<PropertyMessage, AnnotationMessage.Argument.Value> compileTimeValue;
    public static final ProtoMessage.Extension<ValueParameterMessage, List<AnnotationMessage>> valueParameterAnnotations;
    public static final ProtoMessage.Extension<TypeMessage, List<AnnotationMessage>> typeAnnotations;
    public static final ProtoMessage.Extension<TypeParameterMessage, List<AnnotationMessage>> typeParameterAnnotations;
    public static final ProtoMessage.Extension<TypeAliasMessage, List<AnnotationMessage>> typeAliasAnnotations;

    static {
        PackageMessage packageDefault = PackageMessage.defaultInstance;
        FieldType int32Type = FieldType.INT32;
        // An int32 needs no message prototype, so null is passed where compileTimeValue passes
        // one; 0 sits in the default slot.
        flagsExtension = ProtoMessage.newSingularExtension(packageDefault, 0, null, 151, int32Type, Integer.class);
        ClassMessage classDefault = ClassMessage.defaultInstance;
        // One shared AnnotationMessage prototype serves as the element type of every repeated
        // annotation extension.
        AnnotationMessage annotationDefault = AnnotationMessage.defaultInstance;
        // Number 150 is reused for annotation lists on class, constructor, function, property,
        // value parameter, type, type parameter and type alias messages; extension numbers need
        // only be unique per extended message, so these do not clash.
        classAnnotations = ProtoMessage.newRepeatedExtension(classDefault, annotationDefault, 150, FieldType.MESSAGE, AnnotationMessage.class);
        ConstructorMessage constructorDefault = ConstructorMessage.defaultInstance;
        constructorAnnotations = ProtoMessage.newRepeatedExtension(constructorDefault, annotationDefault, 150, FieldType.MESSAGE, AnnotationMessage.class);
        FunctionMessage functionDefault = FunctionMessage.defaultInstance;
        functionAnnotations = ProtoMessage.newRepeatedExtension(functionDefault, annotationDefault, 150, FieldType.MESSAGE, AnnotationMessage.class);
        PropertyMessage propertyDefault = PropertyMessage.defaultInstance;
        propertyAnnotations = ProtoMessage.newRepeatedExtension(propertyDefault, annotationDefault, 150, FieldType.MESSAGE, AnnotationMessage.class);
        // Property messages carry four extensions, 150 through 153, so their numbers must stay
        // distinct: 150 for the property's annotations, 152 for its backing field, 153 for its
        // delegated field, and 151 below for compileTimeValue.
        propertyBackingFieldAnnotations = ProtoMessage.newRepeatedExtension(propertyDefault, annotationDefault, 152, FieldType.MESSAGE, AnnotationMessage.class);
        propertyDelegatedFieldAnnotations = ProtoMessage.newRepeatedExtension(propertyDefault, annotationDefault, 153, FieldType.MESSAGE, AnnotationMessage.class);
        AnnotationMessage.Argument.Value valueDefault = AnnotationMessage.Argument.Value.defaultInstance;
        // Number 151 also appears on package messages for flagsExtension without conflict, since
        // that extends a different message type; here the Value default instance fills both the
        // default and prototype slots.
        compileTimeValue = ProtoMessage.newSingularExtension(propertyDefault, valueDefault, valueDefault, 151, FieldType.MESSAGE, AnnotationMessage.Argument.Value.class);
        ValueParameterMessage valueParameterDefault = ValueParameterMessage.defaultInstance;
        valueParameterAnnotations = ProtoMessage.newRepeatedExtension(valueParameterDefault, annotationDefault, 150, FieldType.MESSAGE, AnnotationMessage.class);
        TypeMessage typeDefault = TypeMessage.defaultInstance;
        typeAnnotations = ProtoMessage.newRepeatedExtension(typeDefault, annotationDefault, 150, FieldType.MESSAGE, AnnotationMessage.class);
        TypeParameterMessage typeParameterDefault = TypeParameterMessage.defaultInstance;
        typeParameterAnnotations = ProtoMessage.newRepeatedExtension(typeParameterDefault, annotationDefault, 150, FieldType.MESSAGE, AnnotationMessage.class);
        TypeAliasMessage typeAliasDefault = TypeAliasMessage.defaultInstance;
        typeAliasAnnotations = ProtoMessage.newRepeatedExtension(typeAliasDefault, annotationDefault, 150, FieldType.MESSAGE, AnnotationMessage.class);
    }

    /**
     * Adds all twelve extensions to the given registry; a new extension declared above must also
     * be added here to be part of it. Reading the static fields triggers class initialization, so
     * each extension exists before it is added.
     */
    public static void registerExtensions(ExtensionRegistry registry) {
        registry.add(flagsExtension);
        registry.add(classAnnotations);
        registry.add(constructorAnnotations);
        registry.add(functionAnnotations);
        registry.add(propertyAnnotations);
        registry.add(propertyBackingFieldAnnotations);
        registry.add(propertyDelegatedFieldAnnotations);
        registry.add(compileTimeValue);
        registry.add(valueParameterAnnotations);
        registry.add(typeAnnotations);
        registry.add(typeParameterAnnotations);
        registry.add(typeAliasAnnotations);
    }
}
