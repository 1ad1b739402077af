/*
 * Response body that carries ad configs in its lists field.
 */
package com.syvirio.jjgs.persistence.model;

import java.util.List;

public class AdListResp {
    public List<AdConfig> lists;
}
