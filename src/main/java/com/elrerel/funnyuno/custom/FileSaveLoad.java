/*
 * Writes one object with Java serialization to a private file under the given name, replacing any
 * file of that name, and reads it back. try-with-resources closes each stream even when writing or
 * reading throws.
 */
package com.elrerel.funnyuno.custom;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Writes and reads one serialized object per file in the app's files directory.
 */
public class FileSaveLoad {

	public static void save(Object object, String fileName, Context context) throws IOException {
		try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
			out.writeObject(object);
		}
	}

	public static Object load(String fileName, Context context) throws IOException, ClassNotFoundException {
		try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
			return in.readObject();
		}
	}
}
