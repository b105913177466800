package com.priteza.maxxutil;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class md5
{
    private static int READ_CHUNK_SIZE = 4096;

    /**
     * Compute the md5 of the given file name
     * @param sourcePath  - [IN] the file
     * @return hex string of the md5
     */
    public static String Md5Calc(Context context, String sourcePath)
    {
        // Stays empty when the file cannot be opened or hashing fails, so callers see "" rather
        // than an exception.
        String result = "";
        InputStream source = FS.getInputStream(context, sourcePath);
        if (source != null)
        {
            // The stream is closed here, not in Md5CalcStream; a close error is only logged and
            // the hash is still returned.
            result = Md5CalcStream(source);
            try
            {
                source.close();
            }
            catch (IOException e)
            {
                MaxxLogger.Error(e);
            }
        }
        return result;
    }

    /**
     * Compute the md5 of the given stream
     * @param source  - [IN] the stream
     * @return hex string of the md5
     */
    public static String Md5CalcStream(InputStream source)
    {
      MaxxLogger.Debug("Md5CalcStream");
      String result = "";
      try
      {
          byte[] buffer = new byte[READ_CHUNK_SIZE];
          MessageDigest md5 = MessageDigest.getInstance("MD5");

          int bytesRead = 0;
          while ((bytesRead = source.read(buffer)) != -1)
          {
              // Only the first bytesRead bytes are fresh; the rest of the buffer may hold data
              // from an earlier read.
              md5.update(buffer, 0, bytesRead);
          }

          byte[] messageDigest = md5.digest();

          // MD5 yields 16 bytes and each becomes two hex digits, so 32 characters.
          StringBuilder hashString = new StringBuilder(32);
          for (byte crntDigest : messageDigest)
          {
              // Bytes are signed, so the mask is required: 0xA3 is -93, -93 >> 4 is -6, & 0xf
              // gives 10 ("a"), and -93 & 0xf gives 3, producing "a3".
              hashString.append(hexDigits[(crntDigest >> 4) & 0xf]);
              hashString.append(hexDigits[crntDigest & 0xf]);
          }
          result = hashString.toString();
      }
      catch (Exception e)
      {
          // Any failure, including an unavailable algorithm or a read error, leaves the result as
          // "".
          MaxxLogger.Error(e);
      }
      return result;
    }

    private static char[] hexDigits = "0123456789abcdef".toCharArray();
}
