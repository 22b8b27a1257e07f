package com.soldalix.vts.ui.map;

/**
 * The Hilt component implements this to set the injected fields of a MapsFragment.
 */
public interface MapsFragment_GeneratedInjector {
  void injectMapsFragment(MapsFragment mapsFragment);
}
