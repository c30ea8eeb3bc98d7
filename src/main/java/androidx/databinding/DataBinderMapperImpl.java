package androidx.databinding;

/**
 * The merged mapper data binding's runtime asks for; data binding's compiler would generate it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brisaria.data.DataBinderMapperImpl());
    }
}
