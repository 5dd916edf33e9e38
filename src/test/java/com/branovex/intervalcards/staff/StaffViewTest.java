package com.branovex.intervalcards.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StaffViewTest {
	/**
	 * Each staff rejects notes outside its clef: treble refuses B3 and bass refuses D4. Bass
	 * accepts C4 written in lowercase.
	 */
	@Test
	public void refusesNotesItsStaffDoesNotHold() {
		StaffView treble = StaffFactory.create(ClefType.TREBLE, RuntimeEnvironment.getApplication());
		assertThrows(IllegalArgumentException.class, () -> treble.addNote("B3"));
		StaffView bass = StaffFactory.create(ClefType.BASS, RuntimeEnvironment.getApplication());
		assertThrows(IllegalArgumentException.class, () -> bass.addNote("D4"));
		bass.addNote("c4");
		assertEquals(1, bass.notes.size());
	}

	@Test
	public void neighbouringNotesStandSideBySide() {
		StaffView grand = StaffFactory.create(ClefType.GRAND, RuntimeEnvironment.getApplication());
		grand.addNote("G4");
		grand.addNote("C4");
		grand.addNote("D4");
		grand.addNote("E4");
		List<Integer> offsets = new ArrayList<>();
		// The notes are read from low to high: C4, D4, E4, G4. Adjacent C4, D4 and E4 alternate
		// -1, 1, -1 so they don't overlap, while G4 has no neighbour and keeps offset 0.
		for (Object note : grand.notes) {
			offsets.add(((Note) note).getOffset());
		}
		assertEquals(List.of(-1, 1, -1, 0), offsets);
	}
}
