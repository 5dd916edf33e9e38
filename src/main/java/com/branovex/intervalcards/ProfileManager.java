/*
 * Keeps the app's interval profiles and which one is selected, in one shared instance reached
 * through getInstance. A default profile built by the no-argument Profile constructor sits at
 * index 0: the constructor adds it, loadFromJson re-adds it after clearing, and
 * deleteSelectedProfile will not remove index 0. Profiles are found by exact, case-sensitive name.
 * toJson and loadFromJson turn the list into a JSON array of each profile's own object and back,
 * leaving out any profile named "Default".
 */
package com.branovex.intervalcards;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ProfileManager {
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static ProfileManager instance = null;
	
	ArrayList<Profile> profiles = new ArrayList<>();
	/**
	 * Index into profiles that starts at 0, the default. setSelectedIndex stores its argument as
	 * given, and getSelectedProfile indexes the list with it.
	 */
	private int selectedIndex = 0;
	
	private ProfileManager() {
		profiles.add(new Profile());
	}
	
	public static ProfileManager getInstance() {
		if (instance == null) {
			instance = new ProfileManager();
		}
		return instance;
	}
	
	public void setSelectedIndex(int index) {
		selectedIndex = index;
	}
	
	public boolean hasProfile(String aProfileName) {
		for (Profile aProfile : profiles) {
			// compareTo returns 0 only for character-for-character equal names, so "Bass" and
			// "bass" count as two profiles.
			if (aProfile.getName().compareTo(aProfileName) == 0) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the new profile, or null when the name is taken, so callers must check for null. New
	 * profiles go at the end, which keeps existing indexes valid.
	 */
	public Profile addProfile(String aProfileName) {
		Profile result = null;
		if (!hasProfile(aProfileName)) {
			Profile aProfile = new Profile(aProfileName);
			profiles.add(aProfile);
			result = aProfile;
		}
		return result;
	}
	
	public String[] getProfileNames() {
		String[] result = new String[profiles.size()];
		for (int i = 0; i < profiles.size(); i++) {
			result[i] = profiles.get(i).getName();
		}
		return result;
	}
	
	/**
	 * Returns the first matching index, or -1 when no name matches.
	 */
	public int indexOfProfile(String aProfileName) {
		for (int i = 0; i < profiles.size(); i++) {
			if (profiles.get(i).getName().compareTo(aProfileName) == 0) {
				return i;
			}
		}
		
		return -1;
	}
	
	public Profile getSelectedProfile() {
		return profiles.get(selectedIndex);
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}
	
	/**
	 * An unknown name leaves the selection unchanged.
	 */
	public void selectProfile(String aProfileName) {
		int anIndex = indexOfProfile(aProfileName);
		if (anIndex != -1) {
			selectedIndex = anIndex;
		}		
	}
	
	public String toJson() {
		JSONArray array = new JSONArray();
		for (Profile item : profiles) {
			// Don't save the default profile
			if (item.getName().compareTo("Default") != 0) {
				// Each profile serializes itself, and the array keeps list order, so a reload puts
				// the profiles after the default in the same order.
				array.put(item.toJson());				
			}
		}
		return array.toString();
	}
	
	public void loadFromJson(String aString) {
		profiles.clear();
		profiles.add(new Profile()); // Default profile always exists
		// On a JSONException the stack trace is printed and the list keeps the default plus any
		// profiles added before the failing element. selectedIndex is not changed here.
		try {
			// Parse a JSON array
			JSONArray array = (JSONArray) new JSONTokener(aString).nextValue(); 
			for (int i = 0; i < array.length(); i++) {
				
				JSONObject profileObject = (JSONObject)array.get(i);
				profiles.add(new Profile(profileObject));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} 
	}
	
	public void deleteSelectedProfile() {
		// Index 0 is never removed. The selection drops back to 0 because the old index may no
		// longer be valid: with three profiles and index 2 selected, removal leaves two, so index
		// 2 would be out of range.
		if (selectedIndex != 0) {
			profiles.remove(selectedIndex);
			selectedIndex = 0;
		}
	}

}
