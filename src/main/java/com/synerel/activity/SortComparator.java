/*
 * Compares two objects in one of two ways chosen by kind. Kind 0 defers to
 * AppManagerActivity.compareApps for AppInfo pairs. Any other kind orders Sorting.Entries.Entry
 * values by item.order, ascending.
 */
package com.synerel.activity;

import java.util.Comparator;

public final class SortComparator implements Comparator {
   public final int kind;
   @Override
 public final int compare(Object thiz, Object thiz2) {
      switch (kind) {
         case 0: {
            com.misato.vip.service.domain.AppInfo first = (com.misato.vip.service.domain.AppInfo) thiz;
            com.misato.vip.service.domain.AppInfo second = (com.misato.vip.service.domain.AppInfo) thiz2;
            return AppManagerActivity.compareApps(first, second);
         }
         default: {
            // Entries are ordered by the order value of their item
            Sorting.Entries.Entry this1 = (Sorting.Entries.Entry) thiz;
            Sorting.Entries.Entry this2 = (Sorting.Entries.Entry) thiz2;
            int ki1 = this1.item.order;
            int ki2 = this2.item.order;
            // Integer.compare avoids the overflow a subtraction would give. For example,
            // Integer.MIN_VALUE minus 1 wraps to a positive value, but Integer.compare still
            // returns a negative result.
            return Integer.compare(ki1, ki2);
         }
      }
   }
   public SortComparator(int kind) {
      this.kind = kind;
   }
}
