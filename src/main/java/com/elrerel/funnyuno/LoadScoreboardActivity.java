/*
 * Lists the files saved in the app's private files directory and lets the user load or delete one.
 * loadFiles scans the directory on a worker thread and passes the result to a handler, which swaps
 * it into loadedFiles and refreshes LoadGameAdapter. When nothing is found, a single placeholder
 * File named by UNDEFINED stands in, so the list shows one "no saved games" row. Tapping a real
 * row opens a dialog. Load deserializes the file through FileSaveLoad into a SaveFile and passes
 * its fields as extras to the scoreboard screen, and delete removes the file and scans again.
 */
package com.elrerel.funnyuno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.johnpersano.supertoasts.SuperToast;
import com.elrerel.funnyuno.custom.FileSaveLoad;
import com.elrerel.funnyuno.custom.MyAlertDialog;
import com.elrerel.funnyuno.custom.MyProgressDialog;
import com.elrerel.funnyuno.scoreboard.SaveFile;
import com.elrerel.funnyuno.utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class LoadScoreboardActivity extends Activity {
	private LoadGameAdapter adapter;
	private LayoutInflater inflater;
	private ListView listView;
	private MyProgressDialog progressDialog;

	/**
	 * Path of the placeholder entry; any row whose File string equals it is treated as the
	 * empty-list marker, both when drawn and when tapped.
	 */
	private final String UNDEFINED = "undefined";

	/**
	 * The handler in loadFiles replaces this whole list with a freshly filled one and never adds
	 * to it in place.
	 */
	private ArrayList<File> loadedFiles = new ArrayList<File>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.load_main);
		listView = findViewById(R.id.loadGameListView);
		adapter = new LoadGameAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				// The tapped row's position is the same index in loadedFiles.
				if (loadedFiles.get(position).toString().equals(UNDEFINED)) {
					SuperToast
							.createDarkSuperToast(
									getApplicationContext(),
									getResources().getString(
											R.string.load_screen_save_game_first),
									2000,
									android.R.style.Animation_Translucent, Utils.CUSTOM_FONT,
									SuperToast.BACKGROUND_UNO, 18)
							.show();
				} else {
					final MyAlertDialog loadDeleteAlertDialog = new MyAlertDialog(
							LoadScoreboardActivity.this);
					loadDeleteAlertDialog
							.setTitleOfAlertDialog(R.string.load_screen_choose_action);
					loadDeleteAlertDialog.setNegativeButton(
							R.string.load_screen_load, new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									// Only the last path segment is passed on, because
									// FileSaveLoad.load and deleteSavedFile are given a bare name;
									// for example, a path ending in /a_b_c_d.bin gives
									// a_b_c_d.bin.
									String[] pathSegments = loadedFiles.get(position)
											.toString().split("/");
									String fileName = pathSegments[pathSegments.length - 1];
									try {
										SaveFile savedFile = (SaveFile) FileSaveLoad
												.load(fileName,
														getApplicationContext());
										Log.d("savedFile",
												savedFile.toString());
										Intent intent = new Intent(
												"com.elrerel.funnyuno.SCOREBOARD");
										// The scoreboard screen reads these extras by the same
										// string keys, so renaming any key here breaks the
										// restore.
										intent.putExtra(
												"START MODE",
												2);
										intent.putExtra(
												"NUMBER OF PLAYERS",
												savedFile.getNumberOfPlayers());
										intent.putExtra(
												"NUMBER OF ACTIVE PLAYERS",
												savedFile
														.getNumberOfActivePlayers());
										intent.putExtra(
												"PLAYING UP TO",
												savedFile
														.getPlayingUpToValue());
										intent.putStringArrayListExtra(
												"PLAYER NAMES",
												savedFile.getPlayerNames());
										intent.putExtra("LIST OF PLAYERS",
												savedFile.getListOfPlayers());
										intent.putExtra("LIST OF ROUNDS",
												savedFile.getListOfRounds());
										intent.putExtra(
												"INDEX DEALING CARDS",
												savedFile
														.getIndexDealingCards());
										intent.putExtra(
												"DEALING_CARD_INDEXES",
												savedFile
														.getDealingCardIndexes());
										intent.putExtra("GAME ELAPSED TIME",
												savedFile.getGameElapsedTime());
										intent.putExtra("ROUND ELAPSED TIME",
												savedFile.getRoundElapsedTime());
										intent.putExtra("ROUND NUMBER",
												savedFile.getRoundNumber());
										intent.putExtra("OUT PLAYERS",
												savedFile.getOutPlayers());
										startActivity(intent);
										finish();
									} catch (Exception e) {
										e.printStackTrace();
										SuperToast
												.createDarkSuperToast(
														getApplicationContext(),
														getResources()
																.getString(
																		R.string.load_screen_load_error),
														2000,
														android.R.style.Animation_Translucent,
														Utils.CUSTOM_FONT,
														SuperToast.BACKGROUND_UNO,
														18).show();
									}
									loadDeleteAlertDialog.cancel();
								}
							});
					loadDeleteAlertDialog.setPositiveButton(
							R.string.load_screen_delete,
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									String[] pathSegments = loadedFiles.get(position)
											.toString().split("/");
									String fileName = pathSegments[pathSegments.length - 1];
									// On success the directory is scanned again so the deleted row
									// disappears; on failure the list is unchanged and the dialog
									// just closes.
									if (deleteSavedFile(fileName)) {
										SuperToast
												.createDarkSuperToast(
														getApplicationContext(),
														getResources()
																.getString(
																		R.string.load_screen_file_deleted),
														2000,
														android.R.style.Animation_Translucent,
														Utils.CUSTOM_FONT,
														SuperToast.BACKGROUND_UNO,
														18).show();
										loadFiles();
									}
									loadDeleteAlertDialog.cancel();
								}
							});
					loadDeleteAlertDialog.show();
				}
			}
		});

		progressDialog = new MyProgressDialog(this,
				getString(R.string.load_screen_please_wait));
		// The dialog cannot be dismissed by the user while a scan runs; the handler cancels it
		// when the scan is done.
		progressDialog.setCancelable(false);
		inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

		// The first scan runs during onCreate, and later scans follow deletions.
		loadFiles();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Utils.overrideFonts(this, findViewById(android.R.id.content));
	}

	private class LoadGameAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return loadedFiles.size();
		}

		/**
		 * getItem and getItemId return fixed values, while getView reads loadedFiles directly by
		 * position.
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call, and convertView is not reused.
			LinearLayout item = (LinearLayout) inflater.inflate(
					R.layout.load_item, null);
			TextView itemName = item
					.findViewById(R.id.loadGameName);
			String filePath = loadedFiles.get(position).toString();
			if (filePath.equals(UNDEFINED)) {
				itemName.setText(R.string.load_screen_no_saved_games);
			} else {
				String[] pathSegments = filePath.split("/");
				// Saved names are expected to have four underscore-separated parts plus .bin, so
				// x_y_z_w.bin is shown as "x.y.z. - w". A name with fewer than four parts throws
				// here.
				String[] nameParts = pathSegments[pathSegments.length - 1].replace(".bin",
						"").split("_");
				itemName.setText(nameParts[0] + "." + nameParts[1] + "." + nameParts[2]
						+ ". - " + nameParts[3]);
			}
			Utils.overrideFonts(getApplicationContext(), item);
			return item;
		}

	}

	private void loadFiles() {
		// A new list is filled on a worker thread; the handler puts it in place of the shown one
		// on the UI thread and tells the adapter.
		final ArrayList<File> files = new ArrayList<File>();
		File dir = getApplicationContext().getFilesDir();
		// The directory is listed on the calling thread. listFiles returns null if the directory
		// cannot be read, and the worker treats that as empty.
		final File[] subFiles = dir.listFiles();
		progressDialog.show();
		// The handler is created on the UI thread, so handleMessage runs there and can touch the
		// adapter and the dialog.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// 666 means no saved files were found
				if (msg.what == 666) {
					files.add(new File(UNDEFINED));
				}
				loadedFiles = files;
				adapter.notifyDataSetChanged();
				progressDialog.cancel();
				super.handleMessage(msg);
			};
		};
		Thread loadFilesThread = new Thread(new Runnable() {

			@Override
			public void run() {
				// Looper.prepare gives the worker thread a looper, but the handler it sends to
				// still belongs to the UI thread.
				Looper.prepare();

				if (subFiles != null) {
					for (File file : subFiles) {
						files.add(file);
					}
				}
				if (files.size() == 0) {
					handler.sendEmptyMessage(666);
				} else {
					// Any message other than 666 simply installs the list as found.
					handler.sendEmptyMessage(999);
				}
			}
		});
		loadFilesThread.start();
	}

	private boolean deleteSavedFile(String filename) {

		// Deletes from the same files directory that loadFiles lists, and returns false if nothing
		// was deleted.
		return new File(getFilesDir(), filename).delete();
	}
}
