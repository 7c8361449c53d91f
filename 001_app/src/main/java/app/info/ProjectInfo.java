/*
 * Holds descriptive values for a project, filled through the setters, and formats them as labelled
 * lines for printing or for the window that showAboutDialog opens. The build date, build number
 * and year are not set from outside: loadBuildProperties reads them from a properties resource
 * whose name is built from jar. This happens on demand in the matching getters, or before each
 * print, and only when lazyLoad is true. Call setJar before any of these reads.
 */
package app.info;

import file.PropertiesLoader;

import app.fileext.FileExtensions;

import app.log.ErrorDialog;

import labelmodel.UrlLabel;

import window.MainFrame;

import java.io.IOException;
import java.io.Serializable;
import java.util.Properties;

public class ProjectInfo implements Serializable
   {
   /**
    * When false, nothing in this class ever loads the build values, so getBuildDate,
    * getBuildNumber and getYear keep returning null.
    */
   private boolean lazyLoad;
   private String  name;
   private String  status;
   private String  author;
   private String  jar;
   private String  mail;
   private UrlLabel  linkLabel;
   private String  version;
   private String  buildNumber;
   private String    year;
   private String  buildDate;
   private String comments;

   public ProjectInfo(boolean lazyLoad)
      {
      this.lazyLoad = lazyLoad;
      }

   public String toString()
      {
      StringBuilder str = new StringBuilder();

      str.append("\n");
      str.append("\nNom :\t\t" + name);
      str.append("\nStatut :\t" + status);
      str.append("\nJar :\t\t" + jar);
      str.append("\nAuteur :\t" + author);
      str.append("\nurl :\t" + linkLabel);
      str.append("\nmail :\t" + mail);
      str.append("\nVersion :\t" + version);
      str.append("\nAnnee:\t" + year);
      str.append("\nbuildDate :\t\t" + buildDate);
      str.append("\nbuildNumber :\t\t" + buildNumber);
      // Other null fields are printed as the text "null". Comments is the only one left out
      // entirely when it is null.
      if (comments != null)
         {
         str.append("\nComments :\t" + comments);
         }
      str.append("\n");

      return str.toString();
      }

   /**
    * Prints the description built by toString on the standard output; with lazyLoad on, the build
    * values are loaded first, since toString reads the fields directly.
    */
   public void print()
      {
      if (lazyLoad)
         {
         loadBuildProperties();
         }
      System.out.print(toString());
      }

   public void showAboutDialog()
      {
      final MainFrame aFrame = new MainFrame(this);
      aFrame.setVisible(true);
      }

   public String getName()
      {
      return name;
      }

   public String getAuthor()
      {
      return author;
      }

   public String getJarName()
      {
      return jar;
      }

   public String getVersion()
      {
      return version;
      }

   public String getNote()
      {
      return comments;
      }

   public String getBuildDate()
      {
      // Loads only while the field is null. After a successful load the value is reused. If the
      // property is absent, getProperty returns null, so each call reads the resource again.
      if (buildDate == null && lazyLoad)
         {
         loadBuildProperties();
         }
      return buildDate;
      }

   public String getBuildNumber()
      {
      if (buildNumber == null && lazyLoad)
         {
         loadBuildProperties();
         }
      return buildNumber;
      }

   public String getYear()
      {
      // A failed year parse stores "unknown", which also stops any further reloading through this
      // getter.
      if (year == null && lazyLoad)
         {
         loadBuildProperties();
         }
      return year;
      }

   public String getMail()
      {
      return mail;
      }

   public UrlLabel getLinkLabel()
      {
      return linkLabel;
      }

   public void setName(String name)
      {
      this.name = name;
      }

   public void setStatus(String status)
      {
      this.status = status;
      }

   public void setAuthor(String author)
      {
      this.author = author;
      }

   public void setJar(String jar)
      {
      this.jar = jar;
      }

   public void setVersion(String version)
      {
      this.version = version;
      }

   public void setComments(String comments)
      {
      this.comments = comments;
      }

   public void setMail(String mail)
      {
      this.mail = mail;
      }

   private void loadBuildProperties()
      {
      try
         {
         String prefix = FileExtensions.stripExtension(jar);
         // With prefix p, the resource read is ressources/private/ant/p_version.properties.
         String resource = "ressources/private/ant/" + prefix + "_version.properties";
         Properties info = PropertiesLoader.load(resource);

         buildDate = info.getProperty("version.build.date");
         buildNumber = info.getProperty("version.build.number");
         // A missing or non-numeric value throws NumberFormatException; buildDate and buildNumber
         // are already set by then, and only the year takes the placeholder.
         int annee = new Integer(info.getProperty("version.build.annee"));
         // The year becomes a ten-year span: a property value of 100 gives "100-110".
         year = annee + "-" + (annee + 10);

         }
      catch (IOException e)
         {
         // All three build fields are set to a non-null placeholder, so the lazy getters stop
         // retrying, and an error dialog is shown.
         buildDate = "unknown";
         buildNumber = "unknown";
         year = "unknown";
         ErrorDialog.showError("Versions : loadProperties : Error", e);
         }
      catch (NumberFormatException e)
         {
         // Unlike the IOException case, no dialog is shown here.
         year = "unknown";
         }
      }

   }
