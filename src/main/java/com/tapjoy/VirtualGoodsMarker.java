/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.tapjoy;

public interface VirtualGoodsMarker {
}
