/*
 * Injection entry point that fills the dependencies of an XmlHomeFragment.
 */
package app.hilt.home;

import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment;

public interface HomeInjector {
  void injectXmlHomeFragment(XmlHomeFragment target);
}
