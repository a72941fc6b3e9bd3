/*
 * Checks a login form against TB_LOGIN. It looks up the row by ID, refuses blocked accounts, and
 * compares the stored password with the submitted one. It counts consecutive failures in the
 * account's ERRORS column and sets BLOCKED when the count reaches 5. It leaves outcome flags in
 * the session and redirects to index.jsp on success or to login.jsp otherwise. Any exception
 * becomes a ServletException.
 */
package servlets;

import classes.DbClass;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class ValidaUsuario extends HttpServlet {
	  private static final long serialVersionUID = 1L;

	  protected void doGet(HttpServletRequest request,
	      HttpServletResponse response) throws ServletException, IOException {
	    }

	    @Override
	    protected void doPost(HttpServletRequest request, HttpServletResponse response)
	            throws ServletException, IOException {

	        String user = request.getParameter("txtLogin");
	        String pass = request.getParameter("txtSenha");
	        PreparedStatement stmt = null;
	        ResultSet rs = null;
	        try {
	            DbClass.startDb().close();
	            Connection cn = DbClass.getConnection();
	            stmt = cn.prepareStatement("SELECT * FROM TB_LOGIN WHERE ID = ?");
	            stmt.setString(1, user);
	            rs = stmt.executeQuery();
	            // The session is created even for an unknown user, because the failure flags below
	            // are stored in it.
	            HttpSession sessao = request.getSession(true);
	            sessao.setMaxInactiveInterval(60*20); //tempo maximo - 20 minutos
	            if(rs.next()){
	                // Clears the unknown-user flag from an earlier attempt once the ID exists.
	                sessao.removeAttribute("usrInvalid");
	                // The block check comes before the password check, so a blocked account is
	                // refused even with the right password and its ERRORS value is left untouched.
	                if (rs.getInt("blocked") == 1){
	                    sessao.setAttribute("blocked", "1");
	                    response.sendRedirect("login.jsp");
	                    return;
	                }
	                // Stays 0 only on a correct password; this one value drives both the ERRORS
	                // update and the redirect choice.
	                int qtdErrors = 0;
	                if(Objects.equals(rs.getString("password"), pass)){
	                    // The session keeps its attributes under a new ID, and sessao still refers
	                    // to it, so the attributes set next land in the logged-in session.
	                    request.changeSessionId();
	                    sessao.removeAttribute("qtdErrors");
	                    sessao.setAttribute("ID", user);
	                } else {
	                    // Example: a stored ERRORS of 3 gives 4, which is written back; the next
	                    // failure gives 5 and blocks the account.
	                    qtdErrors = rs.getInt("errors") + 1;
	                    sessao.setAttribute("qtdErrors", Integer.toString(qtdErrors));
	                    if (qtdErrors == 5) {
	                        // The SELECT statement is closed here because the finally block closes
	                        // only the statement stmt points to at the end.
	                        stmt.close(); //o rs já foi lido
	                        stmt = cn.prepareStatement("UPDATE TB_LOGIN SET BLOCKED = 1 WHERE ID = ?");
	                        stmt.setString(1, user);
	                        stmt.executeUpdate();
	                        sessao.setAttribute("blocked", "1");
	                    }
	                }
	                //A conta, e não a sessão, guarda as senhas erradas seguidas; a senha certa volta a zero
	                try (PreparedStatement erros = cn.prepareStatement("UPDATE TB_LOGIN SET ERRORS = ? WHERE ID = ?")) {
	                    erros.setInt(1, qtdErrors);
	                    erros.setString(2, user);
	                    erros.executeUpdate();
	                }
	                response.sendRedirect(qtdErrors == 0 ? "index.jsp" : "login.jsp");
	            } else {
	                // An unknown ID leaves only usrInvalid set, not a blocked flag from an earlier
	                // attempt.
	                sessao.removeAttribute("blocked");
	                sessao.setAttribute("usrInvalid", "1");
	                response.sendRedirect("login.jsp");
	            }
	        } catch (Exception ex){
	            // Redirect IOExceptions are wrapped here as well, since every call in the block
	            // sits inside this catch.
	            throw new ServletException(ex);
	        } finally {
	            try {
	                if (stmt != null) stmt.close(); //fecha também o rs
	            } catch (SQLException ex) {
	                throw new ServletException(ex);
	            }
	        }

	    }
	}
