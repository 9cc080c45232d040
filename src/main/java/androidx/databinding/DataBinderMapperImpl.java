// The app's data-binding mapper that the data-binding compiler would generate: DataBindingUtil looks it up under this name.
package androidx.databinding;

/** Hands every layout lookup to the app's mapper and the library mappers it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.epoxy.models.AppDataBinderMapper());
    }
}
