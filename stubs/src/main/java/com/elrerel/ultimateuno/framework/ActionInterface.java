package com.elrerel.ultimateuno.framework;

import com.elrerel.ultimateuno.models.ComputerPlayer;

/**
 * Stand-in for the UNO game core (a separate libGDX module, not among these sources): what the
 * game asks of the platform that hosts it.
 */
public interface ActionInterface {

	void showToast(CharSequence toastMessage);

	void showAlertBox(String alertBoxTitle, String alertBoxMessage, String alertBoxButtonText);

	boolean startGame();

	void showAlertDialog();

	void closeGame(boolean isWon, ComputerPlayer.ComputerPlayerMode gameType);
}
