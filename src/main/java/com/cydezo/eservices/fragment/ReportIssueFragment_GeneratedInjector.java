/*
 * Declares one method that injects members into a ReportIssueFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface ReportIssueFragment_GeneratedInjector {
  void injectReportIssueFragment(ReportIssueFragment reportIssueFragment);
}
