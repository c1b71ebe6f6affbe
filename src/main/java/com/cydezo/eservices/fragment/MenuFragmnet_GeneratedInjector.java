/*
 * Declares one method that injects members into a MenuFragmnet instance.
 */
package com.cydezo.eservices.fragment;

public interface MenuFragmnet_GeneratedInjector {
  void injectMenuFragmnet(MenuFragmnet menuFragmnet);
}
