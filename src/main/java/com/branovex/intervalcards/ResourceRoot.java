/*
 * Declares an empty final class with no fields or methods.
 */
package com.branovex.intervalcards;

public final class ResourceRoot {
}
