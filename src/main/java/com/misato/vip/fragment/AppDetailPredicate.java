/*
 * Filters AppDetailsEntity items by handing each to AppListFragment.matchesEntity; other object
 * types fail the cast.
 */
package com.misato.vip.fragment;

import com.misato.vip.service.domain.AppDetailsEntity;

import java.util.function.Predicate;

public final class AppDetailPredicate implements Predicate {
   @Override
   public boolean test(Object obj) {
      return AppListFragment.matchesEntity((AppDetailsEntity) obj);
   }
}
