/*
 * Lazily opens tiku.db once per process and hands out one shared DaoManager. The first open of a
 * new file runs SeedOpenHelper.onCreate. That call creates the table and inserts every question
 * from the seed asset in one transaction, and later opens skip seeding. Because seeding hangs on
 * onCreate, a changed asset reaches only a database file that does not exist yet.
 */
package com.jtkj.module_education_tools.dao;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvato.lib_base.BaseApp;

import org.greenrobot.greendao.database.Database;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The question bank database. It is filled on creation from the asset {@link #SEED_ASSET}: a JSON
 * array of papers' questions, each {title, detail, article}, where detail and article are the JSON
 * objects stored as the columns' text.
 */
public class DaoUtils {

    private static final String DB_NAME = "tiku.db";
    private static final String SEED_ASSET = "yasi_tiku.json";

    private static DaoManager tikuManager;

    /**
     * synchronized so that two threads racing on first use cannot open the database twice.
     */
    public static synchronized DaoManager getTikuManager() {
        if (tikuManager == null) {
            Context context = BaseApp.Companion.getApplication();
            Database db = new SeedOpenHelper(context).getWritableDb();
            tikuManager = new DaoManager(new DaoMaster(db).newSession());
        }
        return tikuManager;
    }

    private static class SeedOpenHelper extends DaoMaster.OpenHelper {
        private final Context context;

        SeedOpenHelper(Context context) {
            super(context, DB_NAME);
            this.context = context;
        }

        @Override
        public void onCreate(Database db) {
            super.onCreate(db);
            // A temporary master over the same db object does the insert, because no session
            // exists during onCreate. The rows are written before getWritableDb returns to
            // getTikuManager.
            new DaoMaster(db).newSession().getTikuBeanDao().insertInTx(readSeed());
        }

        private List<TikuBean> readSeed() {
            List<TikuBean> beans = new ArrayList<>();
            try (Reader reader = new InputStreamReader(context.getAssets().open(SEED_ASSET), StandardCharsets.UTF_8)) {
                JsonArray rows = JsonParser.parseReader(reader).getAsJsonArray();
                for (JsonElement row : rows) {
                    JsonObject o = row.getAsJsonObject();
                    // A null id lets AUTOINCREMENT assign keys in asset order. toString writes
                    // detail and article back as compact JSON text. An entry without a title key
                    // throws here.
                    beans.add(new TikuBean(null, o.get("title").getAsString(),
                            o.get("detail").toString(), o.get("article").toString()));
                }
            } catch (IOException e) {
                throw new RuntimeException("question bank seed " + SEED_ASSET, e);
            }
            return beans;
        }
    }
}
