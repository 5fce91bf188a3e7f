package androidx.databinding;

/** What the data-binding compiler generates for an app: the mapper DataBindingUtil loads, holding the app's own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.w2p.ludo.DataBinderMapperImpl());
    }
}
