package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil creates by name: it chains to the app module's mapper, which
 * brings in the SDK's and the base adapters' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new li.yapp.DataBinderMapperImpl());
    }
}
