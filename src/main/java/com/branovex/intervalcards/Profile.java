/*
 * Holds one practice profile: a name, a start and end note, flags for the intervals second through
 * octave, and a clef. It converts to and from a JSON object under the keys id, startNote, endNote,
 * second to octave and staffType. The note setters keep the start strictly below the end, then
 * call clampIntervals, which clears intervals wider than the range and fits the clef to it.
 * setStaffType in turn pulls the range onto the chosen clef. getIntervals turns the enabled flags
 * into the numbers 2 to 8.
 */
package com.branovex.intervalcards;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.branovex.intervalcards.staff.ClefType;
import com.branovex.intervalcards.staff.Note;
import com.branovex.intervalcards.staff.StaffView;

/* This class holds the practice profiles. They contain:
	1) A name
	2) A start and end note (a range of notes, for instance e4 to b6)
	3) What intervals to drill
	4) The staff type
 */

public class Profile
{
	private String name;
	/**
	 * Note names in the form read by Note.noteIndex, e.g. E2. Through the setters the start index
	 * stays below the end index.
	 */
	private String startNote;
	private String endNote;
	/**
	 * One flag per interval, second (2) up to octave (8). The plain flag setters don't check the
	 * range; only the note setters clear flags.
	 */
	private boolean hasSecond;
	private boolean hasThird;
	private boolean hasFourth;
	private boolean hasFifth;
	private boolean hasSixth;
	private boolean hasSeventh;
	private boolean hasOctave;
	private ClefType staffType;

	public Profile()
	{
		this("Default");
	}

	public Profile(String n)
	{
		name = n;
		startNote = "E2";
		endNote = "A6";
		hasSecond = true;
		hasThird = true;
		hasFourth = true;
		hasFifth = true;
		hasSixth = true;
		hasSeventh = true;
		hasOctave = true;
		staffType = ClefType.GRAND;
	}

	/**
	 * If a key is missing or mistyped, the stack trace is printed and every field from that key
	 * onward keeps its Java default (null or false), including a null staffType.
	 */
	public Profile(JSONObject jsonProfile)
	{
		try{
			name = jsonProfile.getString("id");
			startNote = jsonProfile.getString("startNote");
			endNote = jsonProfile.getString("endNote");
			hasSecond = jsonProfile.getBoolean("second");
			hasThird = jsonProfile.getBoolean("third");
			hasFourth = jsonProfile.getBoolean("fourth");
			hasFifth = jsonProfile.getBoolean("fifth");
			hasSixth = jsonProfile.getBoolean("sixth");
			hasSeventh = jsonProfile.getBoolean("seventh");
			hasOctave = jsonProfile.getBoolean("octave");
			staffType = StaffView.indexToClef(jsonProfile.getInt("staffType"));
		}catch(JSONException e)
		{
			e.printStackTrace();
		}
	}

	/*
	 * clampIntervals:
	 * Clamps the intervals to the current note range and fits the staff type to that range
	 */
	private void clampIntervals()
	{
		// Range is measured as the difference of note indexes, so every interval check below
		// compares against that difference.
		int startIndex = Note.noteIndex(startNote);
		int endIndex = Note.noteIndex(endNote);
		int middleNote = Note.noteIndex("C4");
		int range = endIndex - startIndex;

		//The second is the smallest interval and can be entirely disabled
		hasSecond &= (range >= 1);
		// The &= only ever clears a flag, never sets one, e.g. range 3 keeps second, third and
		// fourth if they were on and clears fifth through octave.
		hasThird &= (range >= 2);
		hasFourth &= (range >= 3);
		hasFifth &= (range >= 4);
		hasSixth &= (range >= 5);
		hasSeventh &= (range >= 6);
		hasOctave &= (range >= 7);

		// A range starting below C4 and ending above it forces GRAND. A range wholly at or above
		// C4 turns BASS into TREBLE, and one at or below C4 turns TREBLE into BASS. Any other clef
		// is left as chosen.
		if(startIndex < middleNote && endIndex > middleNote)
			staffType = ClefType.GRAND;
		else if(startIndex >= middleNote && staffType == ClefType.BASS)
			staffType = ClefType.TREBLE;
		else if(endIndex <= middleNote && staffType == ClefType.TREBLE)
			staffType = ClefType.BASS;
	}


	public String getName()
	{
		return name;
	}

	public void setStaffType(ClefType t)
	{
		// Picking a clef moves the range onto it: TREBLE lifts a start below C4 up to C4, and BASS
		// lowers an end above C4 down to C4. Both go through the note setters, so clampIntervals
		// runs again.
		staffType = t;
		switch(staffType)
		{
			case TREBLE:
				if(Note.noteIndex(startNote) < Note.noteIndex("C4"))
				{
					setStartNote("C4");
				}
				break;
			case BASS:
				if(Note.noteIndex(endNote) > Note.noteIndex("C4"))
				{
					setEndNote("C4");
				}
				break;
			default:
				break;
		}
	}

	public void setStartNote(String note)
	{
		// A start of A6 is rejected and leaves the profile unchanged.
		if(note.compareTo("A6") != 0)
		{
			startNote = note;
			// If the new start reaches or passes the end, the end moves to the note right after
			// the start, e.g. start G4 with end F4 gives end nextNote(G4).
			if(Note.noteIndex(startNote) >= Note.noteIndex(endNote))
			{
				endNote = Note.nextNote(startNote);
			}
			clampIntervals();
		}
	}

	public void setHasSecond(boolean has)
	{
		hasSecond = has;
	}

	public String getStartNote()
	{
		return startNote;
	}

	public void setEndNote(String note)
	{
		// An end of E2 is rejected and leaves the profile unchanged; otherwise an end at or below
		// the start pushes the start to the note just before it.
		if(note.compareTo("E2") != 0)
		{
			endNote = note;
			if(Note.noteIndex(endNote) <= Note.noteIndex(startNote))
			{
				startNote = Note.previousNote(endNote);
			}
			clampIntervals();
		}
	}

	public void setHasThird(boolean has)
	{
		hasThird = has;
	}

	public String getEndNote(){return endNote;}

	public void setHasFourth(boolean has)
	{
		hasFourth = has;
	}

	public void setHasFifth(boolean has)
	{
		hasFifth = has;
	}

	public boolean hasSecond()
	{
		return hasSecond;
	}

	public void setHasSixth(boolean has)
	{
		hasSixth = has;
	}

	public boolean hasThird()
	{
		return hasThird;
	}

	public void setHasSeventh(boolean has)
	{
		hasSeventh = has;
	}

	public boolean hasFourth()
	{
		return hasFourth;
	}

	public void setHasOctave(boolean has)
	{
		hasOctave = has;
	}

	public boolean hasFifth()
	{
		return hasFifth;
	}

	public boolean hasSixth()
	{
		return hasSixth;
	}

	public boolean hasSeventh()
	{
		return hasSeventh;
	}

	public boolean hasOctave()
	{
		return hasOctave;
	}

	public ClefType getStaffType() {
		return staffType;
	}

	/**
	 * Enabled flags become interval numbers in ascending order, e.g. only third and fifth gives
	 * {3, 5}, and no flags gives an empty array.
	 */
	public int[] getIntervals()
	{
		ArrayList<Integer> nums = new ArrayList<>();
		if(hasSecond) nums.add(2);
		if(hasThird) nums.add(3);
		if(hasFourth) nums.add(4);
		if(hasFifth) nums.add(5);
		if(hasSixth) nums.add(6);
		if(hasSeventh) nums.add(7);
		if(hasOctave) nums.add(8);
		int[] result = new int[nums.size()];
		for(int j = 0; j < result.length; j ++)
		{
			result[j] = nums.get(j);
		}
		return result;
	}


	public JSONObject toJson()
	{
		JSONObject pro = new JSONObject();
		try{
			pro.put("id", name);
			pro.put("second", hasSecond);
			pro.put("third", hasThird);
			pro.put("fourth", hasFourth);
			pro.put("fifth", hasFifth);
			pro.put("sixth", hasSixth);
			pro.put("seventh", hasSeventh);
			pro.put("octave", hasOctave);
			// The clef is stored as the index from clefToIndex, which the JSON constructor reads
			// back through indexToClef.
			pro.put("staffType", StaffView.clefToIndex(staffType));
			pro.put("startNote", startNote);
			pro.put("endNote", endNote);
		}catch(JSONException e){
			e.printStackTrace();
		}
		return pro;
	}
}
