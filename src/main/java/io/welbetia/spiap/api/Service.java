/*
 * Marker annotation with no attributes, used as the entries of Services; with no retention given
 * it defaults to CLASS.
 */
package io.welbetia.spiap.api;

public @interface Service {
}
