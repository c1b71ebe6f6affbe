/*
 * Declares one method that injects members into a TicketStatusFragment instance.
 */
package com.cydezo.eservices.fragment;

public interface TicketStatusFragment_GeneratedInjector {
  void injectTicketStatusFragment(TicketStatusFragment ticketStatusFragment);
}
