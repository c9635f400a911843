/*
 * Matches app details whose getName_all contains the keyword; a stream filter uses it to narrow
 * cached lists by name.
 */
package com.misato.vip.service.db;

import com.misato.vip.service.domain.AppDetailsEntity;

import java.util.function.Predicate;

public final class NameFilter implements Predicate<AppDetailsEntity> {
    public final String keyword;

    public NameFilter(String str) {
        this.keyword = str;
    }

    @Override
    public boolean test(AppDetailsEntity appDetailsEntity) {
        return appDetailsEntity.getName_all().contains(this.keyword);
    }
}
