/*
 * Runs a sequence of SQLite steps on a database file, my.db, in external storage, all inside
 * onCreate. It inserts a row and creates the user_inf table if the insert fails. It renames a
 * matching row, reads every row into maps and logs them, deletes by name, then closes the
 * database.
 */
package com.jalnoren.at.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;

import com.jalnoren.at.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class testActivity extends Activity
{
    private static final String TAG = "ServiceDemoActivity";
    // 两个默认的按钮
    Button bindBtn,startBtn;
    // 声明一个SQLiteDatabase
    SQLiteDatabase db;
    ServiceConnection conn = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName name , IBinder service){
        }
        @Override
        public void onServiceDisconnected(ComponentName name){
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // 打开或创建my.db数据库
        db = SQLiteDatabase.openOrCreateDatabase(Environment.getExternalStorageDirectory().toString() + "/my.db", null);
        String name="hello world";
        String name2="hello2 world";
        try {
            // On the first run the table does not exist yet, so this insert throws. The catch then
            // creates the table and inserts ("hello","world") instead, so only later runs store
            // the "hello world" pair.
            db.execSQL("insert into user_inf values(null,?,?)", new String[]{name, name2});
        }
        catch (Exception e)
        {
            // 执行创建SQL语句
            db.execSQL("create table user_inf("
                    + "user_id integer primary key," +
                    "user_name varchar(255)," +
                    "user_pass varchar(255))");

            db.execSQL("insert into user_inf values(null,?,?)", new String[]{"hello", "world"});

        }
        //更新user_inf表中指定记录
        ContentValues cv = new ContentValues();//实例化一个ContentValues用来装载待更新的数据
        cv.put("user_name","heheh");//添加要更改的字段及内容
        // This renames every row whose user_name is exactly "hello world" to "heheh". On a second
        // run the row just inserted is renamed, and on a first run no row matches.
        db.update("user_inf", cv, "user_name=?",new String[]{"hello world"});//更新数据库
        // 使用rawQuery方法执行select语句查询
        Cursor cursor = db.rawQuery("select * from user_inf", null);
        List<Map<String,String>> mlist=new ArrayList<Map<String,String>>();

        while (cursor.moveToNext())
        {
            // The indices follow the table's column order: 0 is user_id, 1 is user_name and 2 is
            // user_pass.
            Log.i(cursor.getInt(0) + "    " + cursor.getString(1)+"---->",cursor.getString(2));
            Map<String,String> map=new HashMap<String, String>();
            // The key "world" holds user_name, and "name" holds user_pass.
            map.put("world", cursor.getString(1));
            map.put("name", cursor.getString(2));
            mlist.add(map);

        }
        // The cursor is closed before the delete and the close of the database.
        cursor.close();

        for(int i=0;i<mlist.size();i++){
            Map<String,String> map=mlist.get(i);

            Log.i(map.get("world"), map.get("name"));
        }


        // "hello" has no wildcard, so LIKE matches only names equal to hello, ignoring ASCII case.
        // This removes the first run's row, and i is the count of rows deleted.
        int i = db.delete("user_inf", "user_name like?",new String[]{"hello"});
        Log.e("删除了"+i+"条数据","-->");
        //关闭数据库，释放资源
        if (db != null)
        {
            // The database is closed before onCreate returns, so db cannot be used by later
            // callbacks.
            db.close();
        }
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();

    }

}
