/*
 * Registers the app package's mapper so merged binding lookups reach it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lordalia.app.lock.DataBinderMapperImpl());
    }
}
