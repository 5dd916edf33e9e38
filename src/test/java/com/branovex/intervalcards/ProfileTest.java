/*
 * Unit tests for Profile and ProfileManager. They check how the start and end notes, the clef and
 * the interval list constrain each other, that a profile survives a JSON round trip, and that the
 * manager saves only added profiles and recovers from malformed text.
 */
package com.branovex.intervalcards;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.branovex.intervalcards.staff.ClefType;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	@Test
	public void clefAndIntervalsFollowTheRange() {
		Profile treble = new Profile("Treble");
		treble.setStaffType(ClefType.TREBLE);
		// A treble profile starts at C4. C4 to F4 spans four notes, giving the interval sizes 2, 3
		// and 4.
		assertEquals("C4", treble.getStartNote());
		treble.setEndNote("F4");
		assertArrayEquals(new int[] {2, 3, 4}, treble.getIntervals());
		assertEquals(ClefType.TREBLE, treble.getStaffType());
		// Raising the end to B4 moves the start up to A4 and switches the clef to BASS.
		treble.setEndNote("B4");
		assertEquals("A4", treble.getStartNote());
		assertEquals(ClefType.BASS, treble.getStaffType());

		Profile bass = new Profile("Bass");
		bass.setStaffType(ClefType.BASS);
		// A bass profile ends at C4, and raising its end to E4 switches the clef to GRAND.
		assertEquals("C4", bass.getEndNote());
		bass.setEndNote("E4");
		assertEquals(ClefType.GRAND, bass.getStaffType());
	}

	@Test
	public void startAndEndNeverCross() {
		Profile profile = new Profile("Range");
		profile.setEndNote("E4");
		// A start of G5 above the end E4 pushes the end up to A6. Setting the end back to G5 pulls
		// the start down to F5.
		profile.setStartNote("G5");
		assertEquals("A6", profile.getEndNote());
		profile.setEndNote("G5");
		assertEquals("F5", profile.getStartNote());
		// Setting the start to A6 and the end to E2 both leave F5 to G5 unchanged.
		profile.setStartNote("A6");
		profile.setEndNote("E2");
		assertEquals("F5", profile.getStartNote());
		assertEquals("G5", profile.getEndNote());
	}

	@Test
	public void profilesSurviveJson() {
		Profile profile = new Profile("Alto");
		profile.setStaffType(ClefType.BASS);
		profile.setHasThird(false);
		// The copy is built from toJson and keeps the name, notes, clef and interval list.
		Profile copy = new Profile(profile.toJson());
		assertEquals("Alto", copy.getName());
		assertEquals(profile.getStartNote(), copy.getStartNote());
		assertEquals("C4", copy.getEndNote());
		assertEquals(ClefType.BASS, copy.getStaffType());
		assertArrayEquals(profile.getIntervals(), copy.getIntervals());
	}

	@Test
	public void managerSavesAllButDefaultAndSurvivesBrokenText() throws Exception {
		ProfileManager manager = ProfileManager.getInstance();
		manager.loadFromJson("[]");
		manager.addProfile("Alto");
		// Only the added profile is written, keyed by "id"; Default is left out.
		JSONArray saved = new JSONArray(manager.toJson());
		assertEquals(1, saved.length());
		assertEquals("Alto", saved.getJSONObject(0).getString("id"));

		// Truncated JSON loads as just Default instead of throwing.
		manager.loadFromJson("[{\"id\":");
		assertArrayEquals(new String[] {"Default"}, manager.getProfileNames());
	}
}
