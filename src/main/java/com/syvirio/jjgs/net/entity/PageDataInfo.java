package com.syvirio.jjgs.net.entity;

import com.common.lib.base.IBaseInfo;

import java.util.List;

/**
 * 返回给框架层的数据，统一格式
 *
 * @param <T> 列表元素类型
 */
public class PageDataInfo<T> implements IBaseInfo {
    /**
     * Page items, left null when the response has no lists field.
     */
    public List<T> lists;
}
