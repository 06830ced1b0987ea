/*
 * Holds two untyped slots, one for assisted ViewModel factories and one for plain ones.
 */
package app.injection;

import java.util.LinkedHashMap;

public final class ViewModelFactoryMaps {
  public final Object assistedFactories;
  public final Object factories;

  public ViewModelFactoryMaps(Object assistedFactories, Object factories) {
      this.assistedFactories = assistedFactories;
      this.factories = factories;
  }

  public ViewModelFactoryMaps() {
    // The default form starts both slots as empty, insertion-ordered LinkedHashMaps.
    this.assistedFactories = new LinkedHashMap<>();
    this.factories =  new LinkedHashMap<>();
  }
}
