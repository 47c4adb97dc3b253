package com.bramevo.international.ui.nearby.model;

/**
 * Paging state of a list: the page to ask for (from 1), its size and whether the server has more.
 * Page 1 is a refresh.
 */
public class CommonModel {

    public int page = 1;
    private int pageSize = 20;
    private boolean hasMoreData = true;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean hasMoreData() {
        return hasMoreData;
    }

    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    public boolean isRefresh() {
        return page == 1;
    }

    public void moveToNextPage() {
        page++;
    }

    /** Goes back a page, after a next page failed to load; never below page 1. */
    public void returnToLastPage() {
        if (page > 1) {
            page--;
        }
    }
}
