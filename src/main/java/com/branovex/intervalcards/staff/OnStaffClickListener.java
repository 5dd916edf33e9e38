package com.branovex.intervalcards.staff;

/**
 * Receives the position-map key, such as "G4", nearest the touched height.
 */
public interface OnStaffClickListener {
    void onNoteSelected(String note);
}
