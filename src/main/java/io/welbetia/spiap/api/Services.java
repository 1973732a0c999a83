/*
 * Container annotation for Service entries, where an omitted value means no entries, as on
 * NoServices.
 */
package io.welbetia.spiap.api;

public @interface Services {

    Service[] value() default {};
}
