/*
 * Two-valued direction, UP or DOWN.
 */
package com.branovex.intervalcards;

enum Direction
{
	UP,
	DOWN
}
