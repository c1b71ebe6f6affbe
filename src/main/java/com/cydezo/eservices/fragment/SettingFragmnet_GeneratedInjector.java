/*
 * Declares one method that injects members into a SettingFragmnet instance.
 */
package com.cydezo.eservices.fragment;

public interface SettingFragmnet_GeneratedInjector {
  void injectSettingFragmnet(SettingFragmnet settingFragmnet);
}
