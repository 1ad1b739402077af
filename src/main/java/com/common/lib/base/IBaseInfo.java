package com.common.lib.base;

import java.io.Serializable;

/**
 * Marks the data beans that are handed between screens and kept on disk.
 */
public interface IBaseInfo extends Serializable {
}
