/*
 * Response body that carries only a single boolean outcome.
 */
package com.syvirio.jjgs.model;

public class Result {
    public boolean result;
}
