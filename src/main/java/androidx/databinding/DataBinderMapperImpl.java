/*
 * Plugs this app's generated layout mapper into the merged data binding lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorvarex.jokesmemes2022.DataBinderMapperImpl());
  }
}
