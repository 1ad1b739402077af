/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.syvirio.jjgs.ad.manager;

public class AdBannerManager {

}
