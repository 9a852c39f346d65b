package com.lordalia.baselibrary;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes. A layout named like activity_start is bound
 * by databinding.ActivityStartBindingImpl of the module's package, whose root view carries the
 * tag "layout/activity_start_0". A layout without such a class is left to the next mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private final String bindingPackage;

  private final Class<?> layouts;

  public DataBinderMapperImpl() {
    this("com.lordalia.baselibrary", R.layout.class);
  }

  protected DataBinderMapperImpl(String modulePackage, Class<?> layouts) {
    this.bindingPackage = modulePackage + ".databinding.";
    this.layouts = layouts;
  }

  private Class<?> bindingClass(String layoutName) {
    StringBuilder name = new StringBuilder(bindingPackage);
    for (String part : layoutName.split("_")) {
      if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    try {
      return Class.forName(name.append("BindingImpl").toString());
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = view.getResources().getResourceEntryName(layoutId);
    Class<?> binding = bindingClass(name);
    if (binding == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    try {
      return (ViewDataBinding) binding.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    String name = tag.substring("layout/".length(), tag.length() - 2);
    if (bindingClass(name) == null) {
      return 0;
    }
    try {
      return layouts.getField(name).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bindings compare variable ids as numbers and never ask for their names.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
